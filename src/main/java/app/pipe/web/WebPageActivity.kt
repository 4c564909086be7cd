/*
 * Hosts the page routed at /pipe/page/web, which shows a toolbar fragment and a web fragment in
 * two containers. On creation it looks up an ActivityAware handler in the service registry, closes
 * at once if there is none, and otherwise attaches itself and registers the handler again. It then
 * gets both fragments from ARouter and swaps each into its container. Activity results go to a
 * PipeViewModel that is built on first use.
 */
package app.pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.R
import com.base.framework.kit.app.ui.BaseActivity
import com.base.framework.kit.app.ui.BaseFragment
import com.feature.web.page.model.PipeViewModel
import com.feature.web.page.model.bridge.ActivityAware
import com.base.framework.kit.app.service.ServiceHub
import com.util.text.codec.decode.StringDecoder
import com.util.text.codec.decode.ByteStringDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {
    init {
        // Decoded value is not used
        StringDecoder.decode(byteArrayOf(), 159)
    }

    /**
     * NewInstanceFactory builds the model by reflection, so PipeViewModel needs a public
     * no-argument constructor.
     */
    val viewModel: PipeViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PipeViewModel::class.java)
    }
    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    var pageUrl: String? = null
    var pageTitle: String? = null
    var userAgent: String? = null
    var referer: String? = null
    var finished: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on unchanged, with no filtering by requestCode here.
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceHub.getServiceRegistry()
        // The page closes when no handler is registered; otherwise the handler gets this activity and is stored again
        val activityAware = ServiceHub.getServiceRegistry().get(StringDecoder.decode(byteArrayOf(), 116)) as? ActivityAware
        if (activityAware == null) {
            finish()
            return
        }
        activityAware.attach(this)
        ServiceHub.getServiceRegistry().put(StringDecoder.decode(byteArrayOf(), 193), activityAware)

        // The plain cast throws if a route yields null or something other than a BaseFragment, so
        // both paths must resolve to BaseFragment subclasses.
        val toolbarFragment = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 252)).navigation() as BaseFragment
        val webFragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 245)).navigation() as BaseFragment

        // Each call runs its own transaction, so the two swaps commit separately.
        replaceFragment(toolbarFragment, toolbarContainerId)
        replaceFragment(webFragment, webContainerId)
    }

    override fun setContentLayout() {
        // This layout must contain the toolbarContainer and webContainer views that
        // replaceFragment targets.
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    /**
     * replace removes any fragment already in the container, and commit only schedules the change,
     * so the fragment is not yet attached when this returns.
     */
    fun replaceFragment(fragment: BaseFragment, targetContainerId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(targetContainerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }
}
