/*
 * Hosts a web page as a routed fragment. Once the activity exists, it reads a page config from the
 * shared page data store, resolves an optional interrupt factory through the router, and hands the
 * web view to an activity-scoped view model before loading the URL. Back presses step through the
 * page's history before asking the host activity to exit. The view is stopped and destroyed when
 * the fragment's view goes away.
 */
package app.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.WebBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.ui.data.PageDataStore
import core.ui.data.take
import core.ui.fragment.ActivityHost
import core.ui.fragment.BaseFragment
import core.util.log.LogSink
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import strings.bytes.ByteStrings2
import strings.codec.StringDecoder

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment<WebBinding>() {

    /**
     * Set only when the router's navigation result is an InterruptFactory; while null, every later
     * interrupt call is skipped through safe calls.
     */
    var interrupt: InterruptFactory? = null
    var enabled: Boolean = false

    var url: String = ""
    var title: String = ""
    var interruptTitle: String? = StringDecoder.decode(byteArrayOf(), 57)

    var isLoaded = AtomicBoolean(false)

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Navigate back inside the page history first
            val webView = binding.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
                return
            }
            // Once history is used up, the callback disables itself so it stops intercepting back
            // presses from here on.
            isEnabled = false
            LogSink.log(
                StringDecoder.decode(byteArrayOf(), 206)
            )
            val activity = activity as? ActivityHost
            // Runs in the activity's scope, so exiting does not depend on this fragment's
            // lifecycle; it does nothing if the host is not an ActivityHost.
            activity?.lifecycleScope?.launch {
                activity.onExit()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // With the fragment as lifecycle owner, the callback only receives presses while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): WebBinding {
        return WebBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewConfigurer::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (PageDataStore.instance == null) {
            PageDataStore.instance = PageDataStore()
        }
        val store = PageDataStore.instance!!
        // With no config in the store, the method returns here, leaving the fields at their
        // defaults and the web view neither set up nor loaded; a value of another type throws a
        // ClassCastException.
        val representation = store.take(ByteStrings2.decode(byteArrayOf(), 146)) as WebPage.Config? ?: return

        url = representation.url
        title = representation.title
        interruptTitle = representation.interruptTitle
        enabled = representation.enabled

        val postcard = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 144)).navigation()
        if (postcard is InterruptFactory) {
            interrupt = postcard
        }

        binding.viewModel = viewModel

        // Use a default title when none was passed in
        if (interruptTitle.isNullOrEmpty()) {
            interruptTitle = ByteStrings2.decode(byteArrayOf(), 44)
        }
        val interruptContinuation = interrupt?.createInterrupt(interruptTitle)

        viewModel.setupWebView(
            binding.webView,
            title,
            interruptContinuation,
            enabled
        )

        // Called after setupWebView, so the interrupt receives a web view that is already
        // configured.
        interruptContinuation?.onPageOpened(
            requireActivity(),
            requireActivity(),
            binding.webView
        )

        viewModel.setCurrentUrl(url)

        // Reload goes through the view model's initial-URL load, not a reload of whatever page is
        // currently shown.
        binding.reloadButton.setOnClickListener {
            viewModel.loadInitialUrl(binding.webView)
        }

        binding.webView.loadUrl(url)

        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices get no
        // scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(ScrollThresholdListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Errors are swallowed so that tearing down the web view can never crash view destruction.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (_: Exception) {
        }
    }

    override fun onLoadData() {
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
