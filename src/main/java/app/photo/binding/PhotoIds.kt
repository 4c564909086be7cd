package app.photo.binding

import com.eandroiddt.app.R

/** View ids of the photo pages. */
object PhotoIds {
    @JvmField val view_fragment = R.id.view_fragment
}
