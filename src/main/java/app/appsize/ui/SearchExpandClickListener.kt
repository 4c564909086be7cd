/*
 * On click, animates between two pixel values for 400 ms and then resets the search UI.
 * WidthUpdateListener receives each animated value. The LabelConsumer callback clears and
 * unfocuses the input, shows the middle label again, swaps the close button for the search button
 * and hides the keyboard.
 */
package app.appsize.ui

import android.animation.ValueAnimator
import android.view.View
import app.appmanager.AppManagerActivity
import app.di.AppComponentHolder
import app.core.bytes.codec.ByteDecoder

class SearchExpandClickListener(val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val closeIntVal =
            AppManagerActivity.DEFAULT_PAGE
        // 333dp and 120dp converted to pixels
        val vals =
            intArrayOf(
                ByteDecoder.displayMetrics(
                    byteArrayOf(),
                    247,
                    AppComponentHolder.baseAppComponent.context()
                        .resources
                ).density.times(
                    333f
                )
                    .plus(
                        0.5f
                    ).toInt(),
                ByteDecoder.displayMetrics(
                    byteArrayOf(),
                    247, AppComponentHolder.baseAppComponent.context()
                        .resources
                ).density.times(
                    120f
                )
                    .plus(
                        0.5f
                    ).toInt()
            )
        // Runs from the 333dp value down to the 120dp one. At density 2.0 that is 333*2+0.5=666.5,
        // giving 666 px, to 240.5, giving 240 px. Adding 0.5 before toInt rounds to the nearest
        // pixel.
        ValueAnimator.ofInt(
            *vals
        ).setDuration(400L).apply {
            addUpdateListener(WidthUpdateListener(host))
            addListener(LabelConsumer {
                host.searchInput.clearFocus()
                host.searchInput.setText("")
                host.middleTextLayout.visibility = View.VISIBLE
                host.searchCloseButton.visibility = View.GONE
                host.searchButton.visibility = View.VISIBLE
                // peekDecorView can return null, so the token passed to hideKeyboard may be null.
                host.hideKeyboard(host.window?.peekDecorView()?.windowToken)
            })
        }.start()
    }
}
