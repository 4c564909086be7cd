/*
 * Hosts a HotNewsFragment in the activity's root content container. It reads a URL string from the
 * launching intent and logs it through SessionTag. It then passes a title and that URL to the
 * fragment as arguments and hands the fragment to FragmentResultHelper. A new intent replaces the
 * stored one and reruns the same setup, so the latest URL is used.
 */
package app.host

import android.content.Intent
import android.os.Bundle
import app.keyboard.files.FragmentResultHelper
import app.news.hot.HotNewsFragment
import app.session.state.SessionTag
import app.text.bytes.ByteStrings2
import app.text.decode.StringDecoder
import app.ui.base.AdBaseActivity

class HostActivity : AdBaseActivity() {

    companion object {
        /**
         * Runs once, when the class is first initialized and before any instance exists; the
         * decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }
    }

    override fun initViews() {}

    override fun initData(savedInstanceState: Bundle?) {

        // orEmpty turns a missing intent or extra into an empty string, so urlStr is never null.
        val urlStr = intent
            ?.getStringExtra(ByteStrings2.decode(byteArrayOf(), 244))
            .orEmpty()

        SessionTag.info(StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 85) + urlStr)

        val title = ByteStrings2.decode(byteArrayOf(), 73)
        val args = Bundle()
        args.putString(ByteStrings2.decode(byteArrayOf(), 84), title)
        args.putString(StringDecoder.decode(byteArrayOf(), 230), urlStr)
        val fragment = HotNewsFragment()
        fragment.arguments = args

        // android.R.id.content is the activity's root view container, which is why initViews needs
        // no layout of its own.
        FragmentResultHelper.handleResult(
            supportFragmentManager,
            fragment,
            android.R.id.content,
            ""
        )
    }

    override fun initObservers() {}

    override fun initListeners() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData, which reads intent; in the other order the old
        // launch extras would be read again.
        setIntent(intent)
        initData(null)
    }
}
