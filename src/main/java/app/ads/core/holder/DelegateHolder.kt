package app.ads.core.holder

/**
 * Holds the implementation that calls are handed on to; [delegate] stays null until one is set
 * (callers then answer on their own, e.g. a load that fails for want of a loader).
 */
open class DelegateHolder<T> {
    @Volatile
    var delegate: T? = null
}
