package oO000OoO.ooO0oOo.o0O0OoOo.o0O0OoOo.oO0Oo0Oo

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's launcher under the shortened names its callers use: the instance, building a path's postcard, injecting extras. */
class o0O0OoOo private constructor(private val router: ARouter) {

    /** Builds the postcard of [path] (ARouter.build). */
    fun o0O0OoOo(path: String): Postcard = router.build(path)

    /** Injects the routed extras into [target] (ARouter.inject). */
    fun oO0Oo0Oo(target: Any) = router.inject(target)

    companion object {
        /** The router (ARouter.getInstance). */
        @JvmStatic
        fun oO000O0O(): o0O0OoOo = o0O0OoOo(ARouter.getInstance())
    }
}
