package oO000OoO.ooO0oOo.o0O0OoOo.o0O0OoOo.oO0Oo0Oo

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's router under the shortened names its callers use: [oO000O0O] is getInstance, then inject and build. */
class o0O0OoOo private constructor() {

    /** Fills the @Autowired fields of [target] from its extras (ARouter.inject). */
    fun oO0Oo0Oo(target: Any) = ARouter.getInstance().inject(target)

    /** The postcard of the route [path] (ARouter.build), to add extras to and navigate. */
    fun o0O0OoOo(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        private val instance = o0O0OoOo()

        /** The router (ARouter.getInstance). */
        @JvmStatic
        fun oO000O0O(): o0O0OoOo = instance
    }
}
