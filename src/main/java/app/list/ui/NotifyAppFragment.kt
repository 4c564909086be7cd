/*
 * A routed fragment that lists apps from NotifyAppManager in a RecyclerView under a title bar.
 * initLayout starts the app load and sets up the bar and the list. It hooks an ItemToggleListener
 * into the adapter and observes appsLiveData through AppsObserver, so manager updates reach the
 * list while the fragment is active.
 */
package app.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.app.sceneslib.R
import com.app.sceneslib.databinding.NotifyFragmentAppBinding

import com.app.sceneslib.ui.scenes.model.tools.newtools.adapter.AppsAdapter
import com.app.sceneslib.ui.scenes.model.tools.newtools.helper.notify.NotifyAppManager

import com.base.core.ui.page.fragment.BaseFragment

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment: BaseFragment<NotifyFragmentAppBinding>() {
    companion object{
        const val FLAG = 0
    }

    /**
     * The adapter is created on the first getAdapter call, so the RecyclerView and the listener
     * setup share one instance.
     */
    val adapterLazy = lazy {
        AppsAdapter()
    }

    override fun initLayout() {
        lifecycleScope.launch(Dispatchers.IO) {
            // loadApps runs on Main inside NotifyAppManager.scope, so it is not cancelled along
            // with this fragment's lifecycleScope.
            NotifyAppManager.scope.launch(Dispatchers.Main) {
                NotifyAppManager.loadApps()
            }
        }

        binding.titleBar.apply {
            setTitle(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 245))
            setBarBackground(R.color.notify_color)
            // The left action closes the activity, and the right action does nothing.
            setClickListeners(DismissActivityAction(this@NotifyAppFragment), AppListUtils.emptyAction)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotifyAppFragment.getAdapter()
        }
        getAdapter().listener = ItemToggleListener(this)
        NotifyAppManager.appsLiveData.observe(this, AppsObserver(this))
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): NotifyFragmentAppBinding = NotifyFragmentAppBinding.inflate(inflater, container, false)

    override fun onInitComplete() {

    }

    fun getAdapter(): AppsAdapter {
        return adapterLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
