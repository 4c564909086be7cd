package lib.binding

/** The layout inflater-and-binder (one implementation: platform.binding.ConfigHolder). */
typealias ConfigHolder = platform.binding.ConfigHolder
