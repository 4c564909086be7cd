package app.router.core.api.launcher

/** ARouter, under the name its callers here import. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
