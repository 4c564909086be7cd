/*
 * Maps ad events to fragment outcomes by the ordinal of the event type. Ordinal 7 logs a warning,
 * sets -2 and dismisses. Ordinal 4 sets -1 and keeps the fragment. Ordinal 6 sets -3 and
 * dismisses. Ordinal 3 paints the container white and shows the logo. Any other ordinal gets only
 * the debug log.
 */
package app.splash.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.talberio.router.AppLogger
import app.core.util.android.ktx.ext.AdLog
import app.protect.text.codec.impl.StringDecoder
import data.model.TaggedValue as AdEvent
import app.media.model2.ValueConsumer
import app.splash.ui.databinding.SplashAdBinding

class SplashAdStateConsumer<T>(val fragment: SplashAdFragment) : ValueConsumer<T> {

    override fun accept(value: T) {
        val adEvent = value as AdEvent<*>

        if (AdLog.isLoggable(1)) {
            val s = StringDecoder.decode(byteArrayOf(), 66) + adEvent.type
            AppLogger.debug(s.toString())
        }

        // Branches on the position of the event state in its enum
        when (adEvent.type.ordinal) {

            7 -> {
                if (AdLog.isLoggable(3)) {
                    AppLogger.warn(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 167).toString())
                }
                this.fragment.viewModel.setResult(-2)
                this.fragment.dismissAd()
            }

            4 -> {
                this.fragment.viewModel.setResult(-1)
            }

            6 -> {
                this.fragment.viewModel.setResult(-3)
                this.fragment.dismissAd()
            }

            3 -> {
                val container: FrameLayout = (this.fragment.requireBinding() as SplashAdBinding).adContainer
                // -1 is 0xFFFFFFFF, which is opaque white.
                val colorDrawable = ColorDrawable(-1)
                container.setBackgroundDrawable(colorDrawable)
                val logoImage: AppCompatImageView = (this.fragment.requireBinding() as SplashAdBinding).logoImage
                AdLog.show(logoImage)
            }
        }
    }

}
