package app.routing.core.facade.launcher

/** ARouter, under the name its callers here import. */
typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
