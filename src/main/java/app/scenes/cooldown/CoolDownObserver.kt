package app.scenes.cooldown

import android.view.View
import oO0O0O00.o0oo0o0O.oo0O0oOo

class CoolDownObserver(val fragment: CoolDownFragment) : oo0O0oOo<Boolean?> {

    override fun onChanged(isSmoked: Boolean?) {
        when {
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoOoO(byteArrayOf(10, 126), 99, isSmoked) -> fragment.requireBinding().statusLayout.statusText.visibility = View.VISIBLE
            fragment.requireBinding().statusLayout.statusText.visibility == View.VISIBLE -> fragment.requireBinding().statusLayout.statusView.visibility = View.INVISIBLE
        }
    }

}
