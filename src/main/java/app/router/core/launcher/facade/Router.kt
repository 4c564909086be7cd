package app.router.core.launcher.facade

/** ARouter under the name the permission clean page imports. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
