/*
 * Renders the watermark view into a bitmap, publishes it to the view model's resultBitmap, then
 * saves it to the gallery. On success it hides the first two part layouts, shows the third, shows
 * an ad in the first included container, freezes the watermark view and shows a toast; on failure
 * it only shows a different toast.
 */
package app.background.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.adkit.config.banner.AdConfig
import app.base.lib.core.di.holder.baseAppComponent
import ads.overlay.presenter.AdPresenter
import app.camera.image.BitmapSaver
import app.background.edit.BackgroundEditActivity
import ui.sticker.StickerImageView as WatermarkView

internal suspend fun saveBackground(activity: BackgroundEditActivity) {
    val watermarkView: WatermarkView = activity.watermarkView
    // Cleared before drawing so the capture is taken with no item selected.
    watermarkView.selectedItem = null

    // Render the watermark view into a bitmap
    val bitmap = Bitmap.createBitmap(watermarkView.width, watermarkView.height, Bitmap.Config.ARGB_8888)
    // The bitmap matches the view's size, so Bitmap.createBitmap throws if the view has zero width
    // or height.
    val canvas = Canvas(bitmap)

    watermarkView.draw(canvas)
    // Published before saving, so the result is set whether or not the save succeeds.
    activity.bgViewModel.resultBitmap.setValueOrPost(bitmap)
    val success = BitmapSaver.saveToGallery(activity, bitmap)
    if (success) {
        with(activity.binding.part1Layout) {
            visibility = View.INVISIBLE
        }
        with(activity.binding.part2Layout) {
            visibility = View.INVISIBLE
        }
        with(activity.binding.part3Layout) {
            visibility = View.VISIBLE
        }
        with(activity.binding.includedPart1.container) {
            val placementId = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 85)
            val autoClose = AdConfig(true)
            AdPresenter.showAd(placementId, this, activity, autoClose) {}
        }

        val savedView = activity.watermarkView
        savedView.frozen = true
        // Redraws so the frozen state shows on screen.
        savedView.invalidate()

        val toast = Toast.makeText(
            baseAppComponent.application(),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 206),
            Toast.LENGTH_SHORT
        )
        toast.show()
    } else {
        val toast = Toast.makeText(
            baseAppComponent.application(),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 107),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }
}
