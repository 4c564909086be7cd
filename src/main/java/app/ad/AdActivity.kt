/*
 * Shows a full-screen ad for a request passed through the companion object rather than through the
 * intent. startActivity stores the request and an optional callback in soft references, then
 * launches the activity. initData reads the request back and hands its url, an overlay on the
 * container and consumers built from the request to AdLoader. onDestroy reports a result for the
 * request's url to the callback and clears both references.
 */
package app.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import java.lang.ref.SoftReference
import app.R
import app.mediation.loader.AdLoader
import app.mediation.loader.TaskParamSetter
import app.mediation.loader.CloseConsumer
import app.ui.base.ApiViewModel
import app.ui.base2.BaseBindingActivity
import app.databinding.ActivityBinding
import app.activity.tracker.Layouts
import app.media.model2.ValueConsumer
import app.logging.LogRouter
import app.state.entry.ContentType
import app.state.entry.Task
import data.model.TaggedValue
import ui.overlay.host.ViewGroupOverlayHost
import androidx.lifecycle.ViewModelProvider
import core.text.StringDecoder
import support.text.StringCodec

class AdActivity : BaseBindingActivity<ActivityBinding, ApiViewModel>() {

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(ApiViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.api_activity_ad

    private var resumed = false

    /**
     * Finishes without loading if the soft reference has been cleared or the url is null or empty.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val req = pendingRequest ?.get()
        val u = req?.url
        if (req == null || u.isNullOrEmpty()) {
            LogRouter.info(Layouts, StringDecoder.decode(byteArrayOf(), 220),
                StringCodec.decode(byteArrayOf(), 229) + req + StringCodec.decode(byteArrayOf(), 248) + u +
                    StringCodec.decode(byteArrayOf(), 152))
            finish()
            return
        }
        AdLoader.getInstance().loadWithCallbacks(
            u,
            ViewGroupOverlayHost(binding.container),
            this,
            TaskParamSetter(req),
            CloseConsumer(this, req)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads from whatever request is pending now, so a later startActivity that reaches this
        // instance loads its new url.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; any later resume, such as returning from another
        // screen, closes the activity.
        if (resumed)
            finish()
        resumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        val request = pendingRequest ?.get()
        val callback = pendingCallback ?.get()
        // The callback runs only if both soft references still hold objects; the text in the
        // result depends on the request's preview flag.
        if (null != request && null != callback) {
            callback.accept(TaggedValue(Task(request.url), ContentType.DEFAULT,
                (if (request.preview)
                    StringDecoder.decode(byteArrayOf(), 187)
                else
                    StringCodec.decode(byteArrayOf(), 49))))
        }
        pendingRequest = null
        pendingCallback = null
    }

    override fun initListeners() {
        val w = window
        // Lays content out under the status and navigation bars and hides them, and immersive
        // sticky lets them reappear only briefly after a swipe.
        w.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Cutout mode exists only from API 28, so older devices keep the default and do not draw
        // into the cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = w.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            w.attributes = attributes
        }
        getActionBar()?.hide()
        supportActionBar?.hide()

        // Hides the optional view only when the request asks for it; otherwise the layout's
        // visibility is kept.
        pendingRequest
            ?.get()
            ?.let { request ->
                if (!request.visible)
                    binding.optionalView.visibility = View.GONE
            }
    }

    override fun initObservers() {}

    /**
     * Equality and hashing use only url, so two requests with the same url but different tag,
     * source or flags count as equal.
     */
    data class Request2(val url: String) {
        var tag: String? = null
        var source: String? = null
        var preview = false
        var visible = true
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request2) return false

            return if (url != other.url) false else true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return StringCodec.decode(byteArrayOf(), 244) + url + ')'
        }
    }

    companion object Launcher {
        // Handed over from startActivity to the activity instance and cleared in onDestroy.
        private var pendingRequest: SoftReference<Request2>? = null
        /**
         * Public to the JVM, so code outside this class can read or replace the callback.
         */
        @JvmField var pendingCallback : SoftReference<ValueConsumer<TaggedValue<Task>>>? = null

        fun startActivity(context: Context, request: Request2, callback: ValueConsumer<TaggedValue<Task>>?) {
            pendingRequest = SoftReference(request)
            // A null callback leaves any callback stored earlier in place until onDestroy clears
            // it.
            if (null != callback)
                pendingCallback = SoftReference(callback)

            val intent = Intent(context, AdActivity::class.java)
            // A context that is not an Activity has no task to start into, so the new activity
            // needs its own task.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }
}
