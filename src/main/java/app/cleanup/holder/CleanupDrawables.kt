package app.cleanup.holder

import com.eandroiddt.app.R

/** Drawable ids of the cleanup pages and rows (R.drawable under the name their callers import). */
object CleanupDrawables {
    @JvmField val cleanup_icon_arrow_down_black = R.drawable.cleanup_icon_arrow_down_black
    @JvmField val cleanup_icon_arrow_up_black = R.drawable.cleanup_icon_arrow_up_black
    @JvmField val cleanup_box_recovery_selet = R.drawable.cleanup_box_recovery_selet
    @JvmField val cleanup_box_recovery_nor = R.drawable.cleanup_box_recovery_nor
    @JvmField val cleanup_icon_arrow_down_white = R.drawable.cleanup_icon_arrow_down_white
    @JvmField val cleanup_icon_arrow_up_white = R.drawable.cleanup_icon_arrow_up_white
    @JvmField val cleanup_shape_btn_sel = R.drawable.cleanup_shape_btn_sel
}
