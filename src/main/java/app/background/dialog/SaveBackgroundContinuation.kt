package app.background.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.adsdk.core.config.AdOptions
import app.base.lib.core.di.holder.baseAppComponent
import ads.overlay.presenter.AdPresenter
import app.camera.image.BitmapSaver
import app.background.edit.BackgroundEditActivity
import background.widget.WatermarkView

internal suspend fun saveBackground(activity: BackgroundEditActivity) {
    val watermarkView: WatermarkView = activity.getWatermarkView()
    watermarkView.selectedItem = null

    // Render the watermark view into a bitmap
    val bitmap = Bitmap.createBitmap(watermarkView.width, watermarkView.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    watermarkView.draw(canvas)
    activity.getBgViewModel().resultBitmap.oO0OOoo0(bitmap)
    val success = BitmapSaver.saveToGallery(activity, bitmap)
    if (success) {
        with(activity.binding.editPanel) {
            visibility = View.INVISIBLE
        }
        with(activity.binding.toolPanel) {
            visibility = View.INVISIBLE
        }
        with(activity.binding.savedPanel) {
            visibility = View.VISIBLE
        }
        with(activity.binding.adLayout.adContainer) {
            val placementId = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 85)
            val autoClose = AdOptions(true)
            AdPresenter.showAdsSplashTag(placementId, this, activity, autoClose) {}
        }

        val savedView = activity.getWatermarkView()
        savedView.dirty = true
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
