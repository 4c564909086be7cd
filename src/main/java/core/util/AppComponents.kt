package core.util

/** Where this package's callers reach the application component. */
object AppComponents {
    val baseAppComponent get() = app.base.framework.di.core.holder.baseAppComponent
}
