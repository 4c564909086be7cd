/*
 * Reacts to page changes in the wallpaper detail pager by driving the host fragment's shared
 * state. On selection it stores the position, then shows the player and prepares that page if the
 * item there is a BackgroundInfo; otherwise it hides the player and stops playback. When a preview
 * is ready, it waits for the list's next layout pass, scrolls to the stored position and prepares
 * that page again. Every method indexes presenter.items with a position, so that position must be
 * a valid index.
 */
package app.wallpaper.detail2

import android.view.View
import android.view.ViewTreeObserver
import app.bgchange.model.BackgroundInfo
import app.camera.image.LoggerHolder
import app.strings.StringDecoder
import app.wallpaper.preview.info.PreviewCallback
import support.strings.ByteStrings

internal class PlayerPageListener(private val presenter: WallpaperDetailFragment) :
    PreviewCallback {
    override fun onPageSelected(position: Int, isFirstEnter: Boolean) {
        LoggerHolder.instance().d(ByteStrings.decode(byteArrayOf(), 183) + position)
        // Stored before anything else so that onPreviewReady, which runs later, scrolls to and
        // prepares this same page.
        presenter.position = position
        if (presenter.items[position] is BackgroundInfo) {
            val adViewContainer = presenter.binding.playerView
            adViewContainer.visibility = View.VISIBLE

            presenter.preparePage(position)

            val downloadBtn = presenter.binding.downloadButton
            downloadBtn.text = (presenter.items[position] as BackgroundInfo).label

            // Built-in backgrounds get a fixed source with the play icon hidden, rather than a
            // loaded preview.
            if ((presenter.items[position] as BackgroundInfo).isBuiltIn) {
                presenter.binding.playerView.setSource(ByteStrings.decode(byteArrayOf(), 91))
                presenter.binding.playerView.setPlayImgVisible(false)
            } else {
                presenter.loadPreview()
            }


        } else {
            val adViewContainer = presenter.binding.playerView
            // INVISIBLE rather than GONE keeps the player's space in the layout while playback is
            // stopped.
            adViewContainer.visibility = View.INVISIBLE
            presenter.player.stop()
        }
    }

    override fun onPageDeselected(isFirstEnter: Boolean, position: Int) {
        LoggerHolder.instance().d(
            ByteStrings.decode(
                byteArrayOf(),
                133
            ) + position
        )
    }

    override fun onPreviewReady() {
        LoggerHolder.instance().d(StringDecoder.decode(byteArrayOf(), 185))
        if (presenter.items[presenter.position] is BackgroundInfo) {
            val recyclerView1 = presenter.binding.recyclerView
            //等列表布局完成后再滚动到当前位置，只执行一次
            recyclerView1.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //滚动到当前 position
                    presenter.binding.recyclerView.scrollToPosition(presenter.position)
                    LoggerHolder.instance().d(
                        StringDecoder.decode(
                            byteArrayOf(),
                            183
                        ) + presenter.position
                    )
                    presenter.preparePage(presenter.position)

                    val recyclerView = presenter.binding.recyclerView
                    // Removing the listener inside its own callback confines the scroll to one
                    // layout pass; left attached, every later layout would re-scroll and
                    // re-prepare the page.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }
    }

}
