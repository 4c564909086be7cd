package app.router.core.api.launcher

/** ARouter's launcher under the name the mirorio pages use. */
typealias Bumps = com.alibaba.android.arouter.launcher.ARouter
