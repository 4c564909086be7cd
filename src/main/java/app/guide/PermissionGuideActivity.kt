/*
 * Shows a permission guide screen whose description embeds the app name and places an animated
 * overlay next to the open button. A tap on the root layout or the close icon closes the screen,
 * and so does any activity result. The overlay object comes from presenterLazy, and its current
 * view is kept in guideView. Each placement first removes the previous view, and onDestroy removes
 * the last one. Placing the overlay needs the button's final position, so it waits for a layout
 * pass when the button is not yet laid out.
 */
package app.guide

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import core.common.res.R
import app.guide2.LottieOverlay
import core.framework.app.ui.base.activity.ActivityHost
import core.text.codec.internal.strings.StringDecoder
import core.util.lang.delegate.support.lazy.LazyHelper

@Route(path = "/rp/main/guide")
open class PermissionGuideActivity : ActivityHost() {
    public override fun onReady() {
    }

    @JvmField
    var guideView: View? = null

    @JvmField
    val presenterLazy: Lazy<LottieOverlay> = LazyHelper.createLazy { LottieOverlay() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        this.getWindow()
        this.setContentView(R.layout.dialog_r_permission_guide)
        this.getIntent().getStringExtra(StringDecoder.decode(byteArrayOf(), 203))!!
        val text = this.getResources().getText(R.string.app_name)
        val iDescView = this.findViewById<View>(R.id.desc)
        val descView = iDescView as TextView
        descView.setText(StringDecoder.decode(byteArrayOf(), 55) + text + StringDecoder.decode(byteArrayOf(), 97))
        this.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener { this.finish() }
        this.findViewById<ImageView>(R.id.close).setOnClickListener { this.finish() }
        val rootLayout = this.findViewById<ConstraintLayout>(R.id.root_layout)
        val bOpen = this.findViewById<LinearLayout>(R.id.open)
        // Anchor the guide to the open button once it has been laid out
        if (!bOpen.isLaidOut() || bOpen.isLayoutRequested()) {
            // The button's coordinates are not final when it was never laid out or a layout is
            // pending, so placement is deferred to the next layout change.
            bOpen.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Unregisters itself first, so this listener places the guide only once rather
                    // than on every later layout change.
                    view.removeOnLayoutChangeListener(this)
                    this@PermissionGuideActivity.getPresenter().removeFromParent(this@PermissionGuideActivity.guideView)
                    val value = this@PermissionGuideActivity.getPresenter()
                    // Offsets are dp converted to pixels with the system density by adding 0.5 and
                    // truncating. At density 2.0, -50 dp gives -99.5, which truncates toward zero
                    // to -99, and 5 dp gives 10.5, which truncates to 10.
                    this@PermissionGuideActivity.guideView = value.showAt(rootLayout, bOpen, (0.5f + (-50.0f * Resources.getSystem().displayMetrics.density)).toInt(), (0.5f + (5.0f * Resources.getSystem().displayMetrics.density)).toInt(), 100.0f)
                }
            })
        } else {
            // The button is already laid out, so the guide is placed immediately with the same
            // offsets as the deferred path.
            this.getPresenter().removeFromParent(this.guideView)
            val value = this.getPresenter()
            this.guideView = value.showAt(rootLayout, bOpen, (0.5f + (-50.0f * Resources.getSystem().displayMetrics.density)).toInt(), (0.5f + (5.0f * Resources.getSystem().displayMetrics.density)).toInt(), 100.0f)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Detaches the overlay view so it does not stay in the layout after the activity is gone,
        // then clears the reference.
        this.getPresenter().removeFromParent(this.guideView)
        this.guideView = null
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result closes the guide, whatever its request or result code.
        this.finish()
    }

    private fun getPresenter(): LottieOverlay {
        return this.presenterLazy.value
    }
}
