package app.common.di.lazy.internal.provider

/** Provides the ad layer's single instances: each is made once, on first use. */
object AdDependencies {
    fun <T> provideDi(factory: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, factory)
}
