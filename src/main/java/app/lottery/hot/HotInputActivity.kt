/*
 * Hosts a single text field whose entry is sent on to NewsWebActivity. On start it closes every
 * other activity that ActivityTracker lists, lays itself out edge to edge, and pre-fills the
 * editor from a string extra on the launching intent. It then shows the keyboard after a delay.
 * The submit, editor-action and close handlers are helper listener objects built around this
 * activity in initListeners.
 */
package app.lottery.hot

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import app.activity.tracker.ActivityTracker
import app.logging.LogRouter
import app.module.base.log.tag.LogTag
import app.ui.base.ApiViewModel
import app.ui.base2.BaseBindingActivity
import app.module.news.main.R
import app.module.news.main.databinding.ActivityHotInputBinding
import app.news.hot.ConditionalFinishListener
import app.news.hot.SearchEditorListener
import app.news.hot.ShowKeyboardRunnable
import app.news.hot.SubmitClickListener
import app.ad.callback.DpSdkInitializer
import app.security.strings.codec.impl.StringDecoder
import com.qq.e.base.IBase
import androidx.lifecycle.ViewModelProvider
import app.news.web.NewsWebActivity
import vendor.strings.cipher.runtime.StringCipher

class HotInputActivity : BaseBindingActivity<ActivityHotInputBinding, ApiViewModel>(), IBase {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread creating the
     * activity; it carries only the delayed keyboard runnable.
     */
    val handler = Handler()
    companion object {
        const val STATE_IDLE = 0

        init {
            StringCipher.decrypt(byteArrayOf(), 96)
        }
    }

    override fun createViewModel(): ApiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.news_activity_hot_input

    override fun initObservers() {
    }

    override fun initListeners() {
        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        binding.searchEditor.setOnEditorActionListener(SearchEditorListener(this))

        binding.closeButton.setOnClickListener(ConditionalFinishListener(this))
    }

    /**
     * Asks DpSdkInitializer for a key for the typed text. A null or empty key shows a short toast
     * and returns false without navigating. Otherwise it launches NewsWebActivity with the text
     * and key and returns true.
     */
    fun submitInput(): Boolean {
        val inputAccount = binding.searchEditor.text.toString()
        val type = DpSdkInitializer.getAccountKey(inputAccount)
        if (type.isNullOrEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 210), Toast.LENGTH_SHORT).show()
            return false
        }
        NewsWebActivity.Launcher.startActivity(
            this,
            inputAccount,
            type,
            2,
            null
        )
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Finish every other tracked activity
        for (activity in ActivityTracker.instance.createdActivities) {
            // Compared by equality so that this activity stays open even when it appears in the
            // tracked list.
            if (this != activity) {
                activity.finish()
            }
        }
        // Queued rather than run directly, so the runnable executes 500 ms later, after this setup
        // has finished.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)

        actionBar?.hide()
        supportActionBar?.hide()
        val window = window
        // Zero is fully transparent, so together with the layout flags below the content shows
        // behind the status bar.
        window.statusBarColor = 0
        // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = 1280
        // The cutout mode field exists only from API 28, so older versions keep the default.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            attributes.layoutInDisplayCutoutMode = 1
            // Writing the attributes back is what applies the changed cutout mode to the window.
            window.attributes = attributes
        }

        // A missing intent or extra falls back to an empty string, so the editor always gets a
        // non-null text.
        val extra = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 175)) ?: ""
        LogRouter.info(LogTag.SESSION, StringCipher.decrypt(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 58) + extra)
        binding.searchEditor.setText(extra)
        // Puts the cursor after the pre-filled text; for empty text the length is 0, so the cursor
        // goes to the start.
        binding.searchEditor.setSelection(binding.searchEditor.text?.length ?: 0)
    }
}
