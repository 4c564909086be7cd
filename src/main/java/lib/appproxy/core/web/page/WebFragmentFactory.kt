package lib.appproxy.core.web.page

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** Makes the in-app web pages: a fragment holding a WebView that opens [WebConfig.url]. */
object WebFragmentFactory {

    data class WebConfig(val url: String)

    private const val ARG_URL = "url"

    @JvmStatic
    fun newWebFragment(context: Context, config: WebConfig): Fragment =
        WebPageFragment().apply { arguments = Bundle().apply { putString(ARG_URL, config.url) } }

    class WebPageFragment : Fragment() {
        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            WebView(inflater.context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
                loadUrl(requireArguments().getString(ARG_URL).orEmpty())
            }
    }
}
