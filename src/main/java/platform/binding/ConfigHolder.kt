package platform.binding

/** Inflates a layout and binds it: [lib.binding.BindingUtil], under the name the toolbar imports. */
typealias ConfigHolder = lib.binding.BindingUtil
