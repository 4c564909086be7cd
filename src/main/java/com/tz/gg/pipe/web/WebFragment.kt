/*
 * Hosts a WebView page configured from outside. onActivityCreated finds an injector that fills the
 * public fields, fetches an optional interrupt server through ARouter, then binds the
 * activity-scoped view model, applies any interrupt handler and loads url. A scroll listener
 * reports url once, and a back callback lets the view model consume back presses before handing
 * off to the activity.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ui.arch.module.registry.WebServices
import com.core.base.ui.arch.page.BackNavigationHost
import com.core.base.ui.arch.page.BaseBindingFragment
import com.core.base.ui.arch.page.service.ServiceRouter
import com.core.base.ui.kit.log.Logger
import com.guard.text.codec.strings.ByteStringDecoder
import com.guard.text.codec.strings.StringDecoder
import com.pipe.feature.web.ProviderHub
import com.pipe.feature.web.databinding.FragmentWebBinding
import com.pipe.feature.web.logic.WebServiceProvider
import com.pipe.feature.web.logic.WebViewModel
import com.tz.gg.pipe.us.DoIProvider2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<FragmentWebBinding>() {

    @JvmField
    var interruptEnabled: Boolean = false

    /**
     * Replaced in onActivityCreated only when the ARouter lookup returns a WebViewInterruptServer.
     */
    @JvmField
    var interruptServer: WebViewInterruptServer? = null

    /**
     * Scoped to the activity, so fragments of one activity share a WebViewModel. It is lazy
     * because requireActivity throws before attach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewModel::class.java)
    }

    @JvmField
    var url: String = ""

    @JvmField
    var extraParam: String = ""

    @JvmField
    var pageKey: String = StringDecoder.decode(byteArrayOf(), 146)

    private val scrollReported = AtomicBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    fun setupScrollListener() {
        // View.setOnScrollChangeListener exists only from API 23, so older devices never report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!scrollReported.get()) {
                    // Uses integer math. On a 1920-pixel-high screen the threshold is 1920 * 2 / 3
                    // = 1280.
                    val screenHeight = ScreenUtils.getScreenSize(activity)[1]
                    // Report once, after two thirds of a screen height has been scrolled
                    if (scrollY >= screenHeight * 2 / 3) {
                        (ProviderHub.instance.find(ByteStringDecoder.decode(byteArrayOf(), 97)) as DoIProvider2?)
                            ?.reportUrl(url)
                        // Set even when no provider was found, so the lookup is never retried.
                        scrollReported.set(true)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without an injector the method returns here, and nothing is bound or loaded.
        val injector = ServiceRouter.find(
            WebServices.instance(),
            StringDecoder.decode(byteArrayOf(), 171)
        ) as WebServiceProvider.Injector? ?: return
        // The injector receives this fragment and may set the fields read below, so this call must
        // come first.
        injector.injectWebFragment(this)

        (ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 188))
            .navigation() as? WebViewInterruptServer)?.let { interruptServer = it }
        binding.setViewModel(viewModel)
        val server = interruptServer
        if (pageKey.isNullOrEmpty()) {
            pageKey = StringDecoder.decode(byteArrayOf(), 210)
        }
        val interrupt = server?.resolveInterrupt(pageKey)
        viewModel.bind(binding.webView, extraParam, interrupt, interruptEnabled)
        // Runs after bind and before any load, so the handler sees the WebView already tied to the
        // view model.
        interrupt?.handle(requireActivity(), requireActivity(), binding.webView)
        viewModel.load(url)
        binding.reloadButton.setOnClickListener { viewModel.reload(binding.webView) }

        binding.webView.loadUrl(url)
        setupScrollListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            // Any exception from either call is dropped so teardown continues.
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If the view model doesn't consume the press, the callback disables itself so later
            // presses reach other callbacks. It then asks a BackNavigationHost activity to
            // navigate back in its page scope.
            if (!viewModel.handleBack(binding.webView)) {
                isEnabled = false
                Logger.log(StringDecoder.decode(byteArrayOf(), 34))
                val fallback = activity
                (fallback as? BackNavigationHost)?.let { host ->
                    host.pageScope().launch { host.onBackNavigate() }
                }
            }
        }
    }
}
