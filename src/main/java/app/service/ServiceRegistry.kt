package app.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service by its route path through ARouter; null when no service stands at that path. */
object ServiceRegistry {
    @JvmStatic
    fun find(path: String): Any? = try {
        ARouter.getInstance().build(path).navigation()
    } catch (e: RuntimeException) {
        null
    }
}
