package app.base.framework.di.core.holder

/** The application-wide component: set by BaseApplication.onCreate. */
lateinit var baseAppComponent: BaseAppComponent
