/*
 * Shows a routed web screen made of a toolbar fragment and a web fragment, placed in the two
 * containers of the toolbar-web layout. On creation it reads a fragment configurer from the shared
 * AppBridges store, closes the screen if none is found, and stores it under a second key before
 * both fragments are fetched through ARouter. File-chooser results go back through the
 * activity-scoped WebViewConfigurer view model, which holds the pending callback and its request
 * code.
 */
package app.web.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.ktx.util.delegate.ext.lazyValue
import com.core.framework.android.common.base.AnimationStep
import androidx.fragment.app.Fragment
import com.core.framework.android.common.bridge.AppBridges
import com.guard.text.codec.impl.StringCipher
import com.pipe.feature.web.R
import com.pipe.feature.web.model.WebPageConfig
import app.web.WebViewConfigurer
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/pipe/page/web")
class WebPageActivity : AnimationStep() {
    private val toolbarContainerId: Int = R.id.toolbarContainer
    private val webContainerId: Int = R.id.webContainer
    /**
     * Built on first use with a NewInstanceFactory, so WebViewConfigurer needs a no-argument
     * constructor; the instance lasts across configuration changes.
     */
    private val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewConfigurer::class.java)
    }

    override fun initLayout() = setContentView(R.layout.pi__activity_toolbar_web)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.run {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (requestCode == fileChooserRequestCode) {
                        // With no data or no URI, the callback gets null rather than an empty
                        // array; the callback is then cleared so it is answered only once.
                        fileChooserCallback?.onReceiveValue(
                            (if (data == null || resultCode != Activity.RESULT_OK) null else data.data)
                                ?.let { arrayOf(it) }
                        )
                        fileChooserCallback = null
                    }
                }
                // Answers any pending callback with null whatever the request code, so the page is
                // not left waiting.
                Activity.RESULT_CANCELED -> {
                    fileChooserCallback?.onReceiveValue(null)
                    fileChooserCallback = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws NullPointerException here if the bridge instance is not set.
        AppBridges.instance!!
        val configKey = o0O0OoOo.oOO0oo0O(byteArrayOf(), 224)
        val fragmentConfigurerConfig = AppBridges.instance!!.get(configKey)
        // A missing value or one of another type gives null and ends the activity.
        val fragmentConfigurer = fragmentConfigurerConfig as? WebPageConfig.IFragmentConfigurer
        if (fragmentConfigurer == null) {
            finish()
            return
        }
        // Stored before the fragments are built, so it is already present when they are created.
        AppBridges.instance!!.put(StringCipher.decode(byteArrayOf(), 159), fragmentConfigurer)
        val toolbarFragment = ARouter.getInstance().build(o0O0OoOo.oOO0oo0O(byteArrayOf(), 98))
            .navigation() as Fragment
        val webFragment = ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 148))
            .navigation() as Fragment
        addFragment(toolbarFragment, toolbarContainerId)
        addFragment(webFragment, webContainerId)
    }

    /**
     * Replace removes any fragment already in that container before adding this one.
     */
    private fun addFragment(fragment: Fragment, containerViewId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerViewId, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }
}
