/*
 * Configures a download-style header card whose views come from the clean_img_header_style_11
 * binding, exposing them to the base holder through the overridden view accessors and styling the
 * header when the content view is built. The base holder's state changes reach updateDownloading,
 * updateCompleted and resetViews, and each calls super before adjusting visibility and the action
 * button's paint flags. Subclasses tune it through the open resource and text getters. Returning
 * true from isAdReady also shows an overlay from LottieOverlay anchored to the action button, and
 * adView tracks it so it can be removed before it is shown again or on reset.
 */
package app.cleanup.header.card

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import app.R
import app.databinding.CleanImgHeaderStyle11Binding
import app.guide2.LottieOverlay
import app.playback.PlaybackController
import app.util.context.AppContexts
import codec.call.ByteDecoder
import codec.text.StringDecoder
import core.util.lang.delegate.support.lazy.LazyHelper.createLazy
import core.di.AppComponentHolder

open class CleanupHeaderCard(
    context: Context,
    playbackController: PlaybackController
) : DownloadItemHolder<CleanImgHeaderStyle11Binding>(context, playbackController) {

    /**
     * Holds the overlay view currently shown, so the next show or reset can remove it first. It is
     * null when no overlay is shown.
     */
    private var adView: View? = null

    /**
     * Only used on the paths where isAdReady returns true.
     */
    private val adLoader by createLazy { LottieOverlay() }

    override fun getLayoutId(): Int = R.layout.clean_img_header_style_11

    override fun getContentView(): View {
        val view = super.getContentView()

        binding.emptyIconView.setBackgroundResource(getEmptyIconRes())
        // A null from getHeaderBgRes leaves detailText's existing background untouched.
        getHeaderBgRes()?.let {
            binding.detailText.setBackgroundResource(it)
        }
        binding.statusText.text = getTitleText()

        val textColorRes = getTextColorRes()
        // Resolves the resource id into a color value with no theme, because setTextColor takes a
        // color, not a resource id.
        val color = ResourcesCompat.getColor(AppContexts.getResources(), textColorRes, null)
        binding.statusText.setTextColor(color)
        return view
    }

    override val rootView: View
        get() = binding.rootView
    override val iconView: View
        get() = binding.iconContainer
    override val labelView: TextView
        get() = binding.labelText
    override fun getStatusText(): String = ""
    override val detailView: TextView?
        get() = binding.detailText
    override val sizeView: TextView
        get() = binding.sizeText
    override val countView: TextView
        get() = binding.countText
    override fun getBackgroundView(): View? = binding.buttonView
    override val actionView: TextView?
        get() = binding.actionButton

    override fun getTextColor(): Int = R.color.white
    /**
     * This is the resource getContentView resolves and applies to statusText.
     */
    open fun getTextColorRes(): Int = R.color.color_666666
    open fun getHeaderBgRes(): Int? = R.drawable.cleanup_header_bg
    open fun getTitleText(): String {
        return StringDecoder.decode(byteArrayOf(), 248)
    }

    open fun getEmptyIconRes(): Int {
        return R.drawable.cleanup_empty_icon
    }
    override fun getSpeedBackground(): Int? = R.drawable.cleanup_header_bg

    override fun getIconBackgroundDone(): Int? = R.drawable.cleanup_header_bg

    override fun getIconBackgroundCancelled(): Int? = R.drawable.cleanup_header_bg

    open fun isAdReady(): Boolean = false

    override fun updateDownloading(isIndeterminate: Boolean, contentLength: Long) {
        super.updateDownloading(isIndeterminate, contentLength)
        if (isAdReady()) {
            // Waiting for layout means the action button is laid out before the overlay is
            // anchored to it. The previous overlay is removed first, so repeated progress updates
            // do not stack overlay views.
            binding.actionButton.doOnLayout {
                adLoader.removeFromParent(adView)
                // Offsets of -50dp and 40dp, converted to pixels
                adView = adLoader.showAt(
                    binding.headerLayout,
                    binding.actionButton,
                    (ByteDecoder.displayMetrics(
                        byteArrayOf(),
                        247,
                        AppComponentHolder.baseAppComponent.context().resources
                    ).density * -50.0f + 0.5f).toInt(),
                    0,
                    40.0f // the overlay's size in dp, which showAt converts
                )
            }
        }
        // These lines run at once, while the overlay block above may run later, after layout.
        binding.actionButton.visibility = View.VISIBLE
        binding.iconView.visibility = View.VISIBLE
        // Setting the flags to 0 drops the underline that resetViews adds, and anti-aliasing with
        // it.
        binding.actionButton.paint.flags = 0
        binding.detailText.visibility = View.VISIBLE
    }

    override fun updateCompleted(size: Long) {
        super.updateCompleted(size)
        binding.detailText.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        binding.iconView.visibility = View.VISIBLE
        binding.actionButton.paint.flags = 0
    }

    override fun resetViews(isIndeterminate: Boolean) {
        super.resetViews(isIndeterminate)
        if (isAdReady()) {
            adLoader.removeFromParent(adView)
            // Clearing the reference means a later updateDownloading does not try to remove an
            // overlay that is already gone.
            adView = null
        }
        binding.actionButton.apply {
            // Assigning flags replaces all earlier ones, so anti-aliasing is turned back on
            // separately.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        binding.iconView.visibility = View.GONE
        binding.detailText.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 229)
        // detailText then also triggers the primary click listener.
        detailView?.setOnClickListener(primaryClickListener)
        // When isIndeterminate is true, the detail text is replaced and the button gets
        // getHeaderBackground(). Otherwise the button is hidden. In both cases its text is
        // cleared.
        actionView?.let { view ->
            if (isIndeterminate) {
                binding.detailText.text = StringDecoder.decode(byteArrayOf(), 185)
                binding.actionButton.background = getHeaderBackground()
            } else {
                binding.actionButton.visibility = View.GONE
            }
            view.text = ""
        }
    }

    /**
     * The default null removes the action button's background during an indeterminate reset.
     */
    open fun getHeaderBackground(): Drawable? {
        return null
    }

}
