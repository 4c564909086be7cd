package com.app.res

import com.eandroiddt.app.R

/** Animation ids of the camera's focus view (an R.anim under the name its callers import). */
object AppInitializer {
    @JvmField val focusview_show = R.anim.focusview_show
}
