package app.router.core.api.launcher

typealias PageRouter = com.alibaba.android.arouter.launcher.ARouter
