package app.core.base.common.global.holder

/** Where this package's callers reach the application component. */
object AppComponentHolder {
    val baseAppComponent get() = app.base.framework.di.core.holder.baseAppComponent
}
