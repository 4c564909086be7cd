package app

import com.eandroiddt.app.R

/** The toast's layout id, under the name ToastUtils uses. */
object AppInitializer {
    @JvmField
    val base_black_toast = R.layout.base_black_toast
}
