package app.databinding3.sticker

import ui.sticker.StickerImageView

/** Adds [sticker] to [view] once the view has been laid out (posted to it before its first layout). */
class WatermarkRunnable(
    private val view: StickerImageView,
    private val sticker: DrawableHolder,
    private val shape: Int
) : Runnable {
    override fun run() {
        view.loadWatermark(sticker, shape)
    }
}
