package app.route

/** The app's router: ARouter. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
