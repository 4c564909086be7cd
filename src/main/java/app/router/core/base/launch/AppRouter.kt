package app.router.core.base.launch

typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
