/*
 * Drives one card through three looks: a scanning look from setAnimating, a finished look from
 * onScanEnd and a checked look from setChecked, each rewriting the icon, texts, colors,
 * backgrounds and visibility of the bound views. getContentView must run first, because it creates
 * the binding that every other method reads. Clicks on the icon, action and label views are
 * forwarded to the listener's pause, resume or stop. setAnimating attaches an overlay next to
 * labelView and setChecked removes it; overlayView holds the overlay that is currently attached.
 */
package app.ui.scan

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.core.di.component.holder.baseAppComponent
import app.guard.calls.core.ByteDecoder
import app.guard.strings.core.text.StringDecoder
import app.guide2.LottieOverlay
import core.util.lang.delegate.support.lazy.LazyHelper.createLazy as lazyInit
import app.pages.list.R
import app.pages.list.databinding.ScanResultCardBinding
import app.playback.PlaybackController
import app.util.context.AppContexts
import androidx.core.content.res.ResourcesCompat
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

internal class ScanResultCardView(context: Context, playbackController: PlaybackController) :
    CleanupScanView(context, playbackController) {

    /**
     * This is always null, so this card gives the base class no size text view.
     */
    override val sizeView: TextView?
        get() = null
    /**
     * This is assigned only in getContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScanResultCardBinding

    /**
     * The LottieOverlay is built on first access, which is the first showOverlay or hideOverlay
     * call.
     */
    private val viewModel by lazyInit { LottieOverlay() }
    var overlayView: View? = null

    override val countView: TextView
        get() = binding.countView

    /**
     * Restores the blue dot and the primary label color and shows the detail and count views;
     * unlike setAnimating, it leaves the overlay and the count color as they are.
     */
    override fun onScanEnd() {
        binding.iconView.setImageDrawable(defaultIcon)
        binding.actionView.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 242)
        binding.labelView.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 39)
        binding.detailLayout.visibility = View.VISIBLE
        binding.countView.visibility = View.VISIBLE
        ByteDecoder.call(byteArrayOf(), 243, binding.animationView, 8)
        binding.scanButton.background = AppContexts.resources.getDrawable(R.drawable.shape_scan_button, null)
        binding.dotLayout.visibility = View.VISIBLE
        binding.labelView.setTextColor(ResourcesCompat.getColor(AppContexts.resources, R.color.primaryTextColor, null))
        binding.dotLayout.background = AppContexts.resources.getDrawable(R.drawable.shape_scan_dot_blue, null)
    }

    /**
     * The overlay is positioned against labelView, so it is placed at once only when labelView has
     * a finished layout; otherwise placement waits for its next layout pass.
     */
    fun showOverlay() {
        val labelView = binding.labelView
        if (labelView.isLaidOut && !labelView.isLayoutRequested) {
            // The old overlay is removed before a new one is stored, so this field never drops one
            // that is still attached. Worked offset: at density 3.0 the value is -120 + 0.5 =
            // -119.5, which toInt truncates toward zero to -119.
            viewModel.removeFromParent(overlayView)
            // an offset of -40dp converted to pixels; the overlay is 60dp across
            overlayView = viewModel.showAt(binding.animationParent, binding.labelView,
                (ByteDecoder.metrics(byteArrayOf(), 247, baseAppComponent.context().resources).density * -40.0f + 0.5f).toInt(), 0, 60.0f)
        } else {
            // The listener unregisters itself on its first callback, so it runs once; each call
            // made while a layout is pending adds its own one-shot listener.
            labelView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    viewModel.removeFromParent(overlayView)
                    overlayView = viewModel.showAt(binding.animationParent, binding.labelView,
                        (ByteDecoder.metrics(byteArrayOf(), 247, baseAppComponent.context().resources).density * -40.0f + 0.5f).toInt(), 0,
                        60.0f)
                }
            })
        }
    }

    /**
     * Clearing the field means a later showOverlay passes null to removeFromParent.
     */
    fun hideOverlay() {
        viewModel.removeFromParent(overlayView)
        overlayView = null
    }

    /**
     * The context argument is not used, because getContentView inflates from the view's own
     * context.
     */
    override fun createView(context: Context): View {
        return getContentView()
    }

    override fun setChecked(checked: Boolean) {
        binding.iconView.setImageDrawable(defaultIcon)
        binding.detailLayout.visibility = View.GONE
        binding.dotLayout.visibility = View.GONE
        // Assigning flags replaces every other paint flag, including anti-aliasing, which is why
        // the next line turns anti-aliasing back on.
        binding.labelView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.labelView.paint.isAntiAlias = true
        binding.scanButton.background = null
        binding.labelView.setTextColor(ResourcesCompat.getColor(AppContexts.resources, R.color.primaryTextColor, null))
        // The checked flag only chooses between two pairs of action and label texts; all the other
        // changes above apply in both cases.
        if (checked) {
            binding.actionView.text = StringDecoder.decode(byteArrayOf(), 109)
            binding.labelView.text = StringDecoder.decode(byteArrayOf(), 148)
        } else {
            binding.actionView.text = StringDecoder.decode(byteArrayOf(), 145)
            binding.labelView.text = StringDecoder.decode(byteArrayOf(), 183)
        }
        hideOverlay()
    }

    /**
     * When warning is true, the label and count use scan_warn with a red dot; otherwise both use
     * the primary color with a blue dot, so the count color is reset in both cases.
     */
    override fun setAnimating(warning: Boolean) {
        binding.iconView.setImageDrawable(defaultIcon)
        binding.actionView.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 97)
        binding.labelView.text = StringDecoder.decode(byteArrayOf(), 180)
        binding.detailLayout.visibility = View.VISIBLE
        binding.countView.visibility = View.VISIBLE
        ByteDecoder.call(byteArrayOf(), 220, binding.animationView, 8)
        binding.scanButton.background = AppContexts.resources.getDrawable(R.drawable.shape_scan_button, null)
        binding.dotLayout.visibility = View.VISIBLE
        if (warning) {
            binding.labelView.setTextColor(ResourcesCompat.getColor(AppContexts.resources, R.color.scan_warn, null))
            binding.dotLayout.background = AppContexts.resources.getDrawable(R.drawable.shape_scan_dot_red, null)
            binding.countView.setTextColor(ResourcesCompat.getColor(AppContexts.resources, R.color.scan_warn, null))
        } else {
            binding.labelView.setTextColor(ResourcesCompat.getColor(AppContexts.resources, R.color.primaryTextColor, null))
            binding.countView.setTextColor(ResourcesCompat.getColor(AppContexts.resources, R.color.primaryTextColor, null))
            binding.dotLayout.background = AppContexts.resources.getDrawable(R.drawable.shape_scan_dot_blue, null)
        }
        showOverlay()
    }

    /**
     * Each call inflates a new binding and replaces itemView and its click listeners, so views
     * from an earlier call lose their link to this object.
     */
    override fun getContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vest_clean_header, null, false)
        itemView = binding.root
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        itemView.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        binding.iconView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.pause()
            }
        })
        binding.actionView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.resume()
            }
        })
        // state is read when the click happens, so the action follows whatever the base class
        // holds at that moment.
        binding.labelView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // state 2 stops, states 1 and 3 pause, any other state resumes
                if (state == 2) {
                    listener.stop()
                } else if (state == 1 || state == 3) {
                    listener.pause()
                } else {
                    listener.resume()
                }
            }
        })
        return itemView
    }
}
