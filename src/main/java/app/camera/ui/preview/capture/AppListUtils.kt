package app.camera.ui.preview.capture

import java.io.File

/** The model pictures' page state, under the names the model page uses: [DrawableSaver]'s pictures and writer. */
class AppListUtils : DrawableSaver() {

    val models get() = pendingDrawables

    fun saveResource(file: File, resId: Int) = saveDrawable(file, resId)
}
