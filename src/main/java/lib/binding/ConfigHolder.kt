package lib.binding

/** Inflates a layout with its binding ([BindingUtil]), under the name its callers here import. */
typealias ConfigHolder = BindingUtil
