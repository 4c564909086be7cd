/*
 * Click handler that first stores a value in PreferenceCache, then opens the ARouter route
 * returned by the same o0O0OoOo call with another argument.
 */
package app.cleanup.ui2

import android.view.View
import app.storage.mmkv.PreferenceCache
import com.alibaba.android.arouter.launcher.ARouter
import oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo

object NavigateOnClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        PreferenceCache.putValue(o0O0OoOo.o0O0OoOo(byteArrayOf(), 121))
        ARouter.getInstance().build(
            o0O0OoOo.o0O0OoOo(byteArrayOf(), 58)
        ).navigation()
    }
}
