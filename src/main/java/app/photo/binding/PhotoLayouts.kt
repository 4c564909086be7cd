package app.photo.binding

import com.eandroiddt.app.R

/** Layouts of the photo pages. */
object PhotoLayouts {
    @JvmField val photo_activity_camera_preview = R.layout.photo_activity_camera_preview
}
