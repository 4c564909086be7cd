/*
 * Abstract card view that shows one TrackBundle's size and switches its texts, colors, backgrounds
 * and click handlers between reset, empty, downloading and completed looks. The selection and
 * toggle callbacks store the bundle in currentTask and assign a numeric state, and the observable
 * state delegate redraws the views on every assignment. The click listeners read state at click
 * time, so each click is sent to the PlaybackController according to the latest state. Subclasses
 * supply the layout id and may override the nullable background hooks, and getContentView must run
 * before binding is read.
 */
package app.cleanup.header.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cleanup.header.R
import app.playback.PlaybackController
import app.ui.scan.ScanView
import app.media.model2.TrackBundle
import app.util.context.AppContexts
import app.util.SizeFormatter
import app.support.text.codec.decoder.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import kotlin.properties.Delegates

abstract class DownloadItemHolder<T : ViewDataBinding>(
    context: Context,
    playbackController: PlaybackController
) : ScanView(context) {
    /**
     * Bundle last passed to a selection or toggle callback; it is null after onStart, and then
     * every size shown falls back to 0.
     */
    private var currentTask: TrackBundle? = null

    // 1: reset, 2: completed, 3: empty size, 4: up to 20 MB, 5: below 100 MB, 6: larger
    var state: Int by Delegates.observable(-1) { _, _, newState ->
        countView?.run {
            text = SizeFormatter.formatValue(currentTask?.sequence ?: 0L)
        }
        downloadSize?.run {
            text = SizeFormatter.formatUnit(currentTask?.sequence ?: 0L)
        }
        when (newState) {
            1 -> resetViews(true)

            2 -> updateCompleted(currentTask?.sequence ?: 0L)

            3 -> resetViews(false)

            4 -> updateDownloading(false, currentTask?.sequence ?: 0L)

            5, 6 -> {
                updateDownloading(true, currentTask?.sequence ?: 0L)
            }
        }
    }

    /**
     * In the completed state a click stops playback; in every other state, including the initial
     * -1, it pauses. The action button uses this listener in the reset and completed looks.
     */
    protected val primaryClickListener = View.OnClickListener {
        if (state == 2) {
            playbackController.stop()
        } else {
            playbackController.pause()
        }
    }

    /**
     * Attached to the action button only while downloading; a click that arrives after state
     * becomes 2 does nothing.
     */
    private val downloadClickListener = View.OnClickListener {
        if (state != 2) {
            playbackController.play()
        }
    }

    /**
     * Attached to the message view while downloading; like the download listener, it does nothing
     * once state is 2.
     */
    private val cancelClickListener = View.OnClickListener {
        if (state != 2) {
            playbackController.resume()
        }
    }

    /**
     * Assigned in getContentView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    // the card's size, link and button views under the names this holder gives them
    private val downloadSize get() = sizeView
    private val messageView get() = actionView
    private val actionButton get() = detailView

    /**
     * Each nullable background hook returns null by default, and a null result makes the matching
     * update step skip that background change, so the view keeps whatever background it had
     * before.
     */
    open fun getSpeedBackground(): Int? {
        return null
    }

    open fun getIconBackground(): Int? {
        return null
    }

    open fun getBackgroundView(): View? {
        return null
    }

    /**
     * currentTask is cleared before the assignment, so the observer formats a size of 0, and then
     * resetViews(true) blanks those texts.
     */
    override fun onStart() {
        currentTask = null
        state = 1
    }

    open fun getTextColor(): Int {
        return R.color.color_FE523E
    }

    open fun getIconBackgroundPaused(): Int? {
        return null
    }

    open fun getIconBackgroundActive(): Int? {
        return null
    }

    open fun getIconBackgroundDone(): Int? {
        return null
    }

    open fun getIconBackgroundFailed(): Int? {
        return null
    }

    open fun getIconBackgroundCancelled(): Int? {
        return null
    }

    open fun getDoneBackground(): Int? {
        return null
    }

    open fun getButtonBackground(): Int? {
        return null
    }

    /**
     * A null iconView, or one that is not an ImageView, is left unchanged.
     */
    fun setIconBackground(resId: Int) {
        val view = iconView
        if (view is ImageView) {
            view.setBackgroundResource(resId)
        }
    }

    fun setButtonBackground(resId: Int) {
        getBackgroundView()?.setBackgroundResource(resId)
    }

    /**
     * Called with paused true from state 1, which hides the icon, and with false from state 3,
     * which shows it.
     */
    open fun resetViews(paused: Boolean) {
        countView?.text = ""
        downloadSize?.text = ""
        labelView?.text = ""
        iconView?.run {
            if (!paused) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        getIconBackgroundPaused()?.let {
            setIconBackground(it)
        }
        getIconBackgroundDone()?.let {
            setButtonBackground(it)
        }

        messageView?.text = ""
        actionButton?.run {
            text = if (paused) {
                StringDecoder.decode(byteArrayOf(), 145)
            } else {
                StringDecoder.decode(byteArrayOf(), 74)
            }
            getDoneBackground()?.let { bg ->
                setBackgroundResource(bg)
            }
            setOnClickListener(primaryClickListener)
        }
    }

    /**
     * The message view gets the cancel listener and the action button gets the download listener,
     * which replaces the primary listener set by the reset and completed looks.
     */
    open fun updateDownloading(min: Boolean, downloaded: Long) {
        countView?.run {
            text = SizeFormatter.formatValue(downloaded)
            setTextColor(
                ResourcesCompat.getColor(AppContexts.getResources(), getTextColor(), null)
            )
        }
        downloadSize?.run {
            text = SizeFormatter.formatUnit(downloaded)
        }
        labelView?.run {
            text = getStatusText()
        }
        getIconBackgroundActive()?.let {
            setIconBackground(it)
        }
        getSpeedBackground()?.also {
            setButtonBackground(it)
        }
        messageView?.run {
            text = StringDecoder.decode(byteArrayOf(), 182)
            setOnClickListener(cancelClickListener)
        }

        actionButton?.run {
            text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 80)
            getIconBackgroundFailed()?.also { bg ->
                setBackgroundResource(bg)
            }
            setOnClickListener(downloadClickListener)
        }
    }

    /**
     * The count and size texts take getTextColor's color, while the message view always uses
     * R.color.color_FE523E and has its click listener removed.
     */
    open fun updateCompleted(sequence: Long) {
        val c = currentTask?.sequence ?: 0L
        countView?.run {
            text = SizeFormatter.formatValue(c)
            setTextColor(
                ResourcesCompat.getColor(AppContexts.getResources(), getTextColor(), null)
            )
        }
        downloadSize?.run {
            text = SizeFormatter.formatUnit(c)
            setTextColor(
                ResourcesCompat.getColor(AppContexts.getResources(), getTextColor(), null)
            )
        }
        labelView?.run {
            text = getStatusText()
        }
        iconView?.run {
            // This step only hides the icon; an icon that is already hidden stays hidden.
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
        getIconBackground()?.let {
            setIconBackground(it)
        }
        getIconBackgroundCancelled()?.also { bg ->
            setButtonBackground(bg)
        }

        messageView?.run {
            text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 47)
            setTextColor(
                ResourcesCompat.getColor(AppContexts.getResources(), R.color.color_FE523E, null)
            )
            setOnClickListener(null)
        }

        actionButton?.run {
            text = StringDecoder.decode(byteArrayOf(), 109)
            getButtonBackground()?.also { bg ->
                setBackgroundResource(bg)
            }
            setOnClickListener(primaryClickListener)
        }
    }

    override fun onStop() {
        // Default implementation
    }

    open fun getStatusText(): String {
        return StringDecoder.decode(byteArrayOf(), 184)
    }

    /**
     * The layout is inflated without a parent, so its layout params are set by hand below.
     */
    override fun getContentView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutId(),
            null,
            false
        )

        val contentView = binding.root
        itemView = contentView
        getIconBackgroundDone()?.let {
            setButtonBackground(it)
        }

        // -1 and -2 are the LayoutParams values for MATCH_PARENT and WRAP_CONTENT, giving full
        // width and a height that fits the content.
        val layout = ConstraintLayout.LayoutParams(-1, -2)
        itemView.layoutParams = layout

        actionButton
        countView
        downloadSize

        return itemView
    }


    override fun onItemSelected(channel: TrackBundle?) {
        currentTask = channel

        val seq = channel?.sequence ?: 0L

        // 20971520 is 20 × 1024 × 1024, and 104857599 is one below 100 × 1024 × 1024. A sequence
        // of 0 or less maps to 3, 5,000,000 maps to 4, 50,000,000 maps to 5, and 104,857,600 or
        // more maps to 6; states 5 and 6 draw the same look.
        state = when {
            seq <= 0L -> 3
            seq in 1L..20971520L -> 4 // up to 20 MB
            seq in 20971521L..104857599L -> 5 // below 100 MB
            else -> 6
        }

        state
    }

    /**
     * Every toggle, whatever its success flag, stores the bundle and shows the completed look.
     */
    override fun onItemToggled(channel: TrackBundle?, success: Boolean) {
        currentTask = channel
        state = 2
    }

    /**
     * Layout resource that getContentView inflates into binding.
     */
    abstract fun getLayoutId(): Int

}
