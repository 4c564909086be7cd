package app.base.framework.di.core.holder

/** Holds the application-wide component (the holders of other packages are this object). */
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = app.base.framework.di.core.holder.baseAppComponent
}
