/*
 * Toolbar fragment, reachable as an ARouter route, that inflates a data-binding toolbar layout and
 * fills it from WebPage.Params kept in the shared ParamStore once the host activity is created.
 * The title comes from those params, and the navigation button finishes the host activity. When no
 * params are stored, the toolbar keeps its layout defaults and gets no navigation handler.
 */
package app.web

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feature.web.R
import com.app.feature.web.databinding.PiLayoutWebToolbarBinding
import com.base.core.common.arch.fragment.BaseFragment
import com.base.core.common.arch.store.ParamStore
import com.tools.kit.common.ktx.ext.CommonExt

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseFragment() {

    /**
     * Keeps the title taken from the params, and stays empty when none were found.
     */
    var title: String = ""

    override fun initData() {

    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<PiLayoutWebToolbarBinding>(inflater, R.layout.pi__layout_web_toolbar, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create the shared parameter store on first use.
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        // Cannot be null here, because the block above assigns it when it is missing.
        val store = ParamStore.instance!!
        // Null when the store holds nothing under this key, and the early return then leaves the
        // toolbar untouched.
        val params = CommonExt.getParam(store, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 22)) as WebPage.Params?
        if (params == null) {
            return
        } else {
            title = params.title
            val toolbar: Toolbar = (requireBinding() as PiLayoutWebToolbarBinding).toolbar
            toolbar.title = title
            (requireBinding() as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reads the activity at click time, so a click after the fragment is detached
                    // finds null and does nothing.
                    val activity: Activity? = this@WebToolbarFragment.activity
                    activity?.finish()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
