/*
 * Shows one web page full screen in a WebView, with a title bar, retry and close buttons, an error
 * view and an ad placed in the page container. Callers go through Launcher.startActivity, which
 * puts the url, title and type into the intent and stores a close callback in a static field.
 * initData reads those extras, stops early when the url is empty, then sets up the WebView and
 * hands its page and progress events to the WebBrowserState view model. The observers registered
 * in initObservers turn that view model's state into UI changes. onDestroy tears down the WebView
 * and then fires the stored callback once.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.news.R
import app.news.binding2.ActivityNewsNdBinding
import app.widget.manager.WidgetManager
import app.web.browser.CloseClickListener
import app.web.browser.EmptyConsumer
import app.web.browser.ExternalDownloadListener
import app.web.browser.LoadUrlClickListener
import app.web.browser.PageEventClient
import app.web.browser.ProgressChromeClient
import app.web.browser.ProgressObserver
import app.web.browser.ProgressVisibilityObserver
import app.web.browser.RetryClickListener
import app.web.browser.TitleObserver
import app.web.browser.ViewVisibilityObserver
import app.web.browser.WebBrowserState
import app.web.browser.WebZoomObserver
import app.widget3.ScheduleWidgetProvider
import app.ui.base2.BaseBindingActivity
import app.session.state.SessionTag
import app.mediation.loader.AdLoader
import app.session.state.SessionManager
import app.media.model2.ValueConsumer
import news.ad.template.MediaSimpleAdView
import ui.overlay.host.create
import androidx.lifecycle.ViewModelProvider

class NewsWebActivity : BaseBindingActivity<ActivityNewsNdBinding, WebBrowserState>() {

    private var title: String = ""
    /**
     * Exposed as a plain public field, unlike title and type, so code outside this class can read
     * it directly; it is set once in initData.
     */
    @JvmField var url: String = ""
    /**
     * Is 0 when the extra is missing; the value 2 also clears the schedule widget text in
     * initData.
     */
    private var type: Int = 0

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    /**
     * Sets up the window before wiring listeners: a transparent status bar, with the layout drawn
     * behind it.
     */
    override fun initListeners() {
        val window = window
        @Suppress("DEPRECATION") run {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // On API 28 and later, content may extend into the display cutout on short edges; the
        // attributes object must be assigned back to the window for the change to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        // This assigns a new flag set instead of adding to the earlier one. On API 23 and later
        // the result is light status bar icons with a fullscreen layout only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION") run {
                this.window?.let {
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }

        // The error view starts hidden and is later driven by errorState through
        // ViewVisibilityObserver; tapping it goes to LoadUrlClickListener.
        binding.errorLayout.errorView.visibility = View.GONE
        binding.retryButton.setOnClickListener(RetryClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.errorLayout.errorView.setOnClickListener(LoadUrlClickListener(this))
    }

    /**
     * Back navigation walks the WebView history first and closes the activity only when there is
     * no earlier page.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onBackPressed() = goBackOrFinish()

    /**
     * Every observer is bound with this activity as lifecycle owner, so updates reach it only
     * while it is active and stop after destruction.
     */
    override fun initObservers() {
        SessionManager.getInstance().observers.observe(this, WebZoomObserver(this))
        viewModel.titleState.observe(this, TitleObserver(this))
        viewModel.loadingState.observe(this, ProgressVisibilityObserver(this))
        viewModel.progressState.observe(this, ProgressObserver(this))
        viewModel.errorState.observe(this, ViewVisibilityObserver(this))
    }

    /**
     * A null intent or a missing string extra gives an empty string, and a missing int gives 0. An
     * empty url logs an error and finishes before any WebView setup, so nothing is loaded or
     * requested.
     */
    override fun initData(bundle: Bundle?) {
        title = intent?.getStringExtra(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 222)
        ) ?: ""
        url = intent?.getStringExtra(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 225)
        ) ?: ""
        type = intent?.getIntExtra(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 188), 0
        ) ?: 0

        SessionTag.info(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 192),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 22) + title +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 249) + url +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 80) + type
        )

        if (url.isEmpty()) {
            SessionTag.error(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 58),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 100)
            )
            finish()
            return
        }

        binding.titleView.text = title
        // Type 2 clears the schedule widget's saved text and refreshes widgets before the page
        // loads.
        if (type == 2) {
            ScheduleWidgetProvider.saveText("")
            WidgetManager.update()
        }

        val webView = binding.webView
        val settings = webView.settings
        // JavaScript, DOM storage, file access and script-opened windows are all on, and pages are
        // laid out at wide viewport width, zoomed out to fit.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName =
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 199)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        // With this mode, an HTTPS page never loads HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Both clients get the view model, which holds the title, loading, progress and error
        // states observed in initObservers.
        webView.webViewClient = PageEventClient(viewModel)
        webView.webChromeClient = ProgressChromeClient(viewModel)
        webView.setDownloadListener(ExternalDownloadListener.INSTANCE)

        // The page is loaded through the view model rather than by calling webView.loadUrl here.
        viewModel.loadUrl(webView, url)
        // The ad request goes out after the page load has started, targets webContainer, and
        // passes its result to EmptyConsumer.
        AdLoader.getInstance().createRequest(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 162),
            create(binding.webContainer),
            this,
            MediaSimpleAdView(),
            360,
            0,
            EmptyConsumer.INSTANCE
        )
    }

    /**
     * Pausing and resuming the WebView alongside the activity keeps its page activity in step with
     * the screen's visibility.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The WebView is removed from its parent before destroy() is called. After super.onDestroy,
     * the callback gets true once and is cleared so the static field no longer holds it.
     */
    override fun onDestroy() {
        val webView = binding.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
        onCloseCallback?.accept(true)
        onCloseCallback = null
    }

    override fun createViewModel(): WebBrowserState {
        return ViewModelProvider(this).get(WebBrowserState::class.java)
    }

    companion object Launcher {
        /**
         * Static, so a single callback is shared by all instances. A second launch before the
         * first screen is destroyed replaces it, and whichever screen is destroyed first consumes
         * it.
         */
        var onCloseCallback: ValueConsumer<Boolean>? = null

        init {
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 94)
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 1)
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 45)
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 237)
        }

        fun startActivity(
            context: Context, url: String, title: String, type: Int,
            onCloseCallback: ValueConsumer<Boolean>?
        ) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // A context that is not an activity has no task to join, so starting from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 50), url)
            intent.putExtra(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 89), title)
            intent.putExtra(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 197), type)
            // The callback is stored before the launch, so it is already in place by the time the
            // new screen's onDestroy runs.
            NewsWebActivity.onCloseCallback = onCloseCallback
            context.startActivity(intent)
        }
    }
}
