package app.mine.detail.fragment

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.internal.functions.Functions
import app.auth.AuthHelper
import app.wechat.auth.dto.OAuthToken
import app.cache.model.TypedEntry
import app.common.adapter.DocumentAdapter
import app.data.preference.PreferenceHelper
import app.dispatch.ActionDispatcher
import app.dispatch.ViewModelFactory
import app.dispatch.binder.DetailItemBinder
import app.launcher.ActivityLauncher
import app.mine.R
import app.mine.databinding.AppInitializer
import app.ui.base3.BindingFragment

@Route(path = "/mine/fragment/home_detail")
class DetailFragment : BindingFragment<AppInitializer, ActionDispatcher>() {

    val stateHolder: Lazy<DocumentAdapter> = lazy {
        val documentAdapter = DocumentAdapter()
        val binder = DetailItemBinder()
        documentAdapter.addItemBinder(TypedEntry::class, binder)
        documentAdapter
    }

    val adapter: DocumentAdapter
        get() {
            return stateHolder.value
        }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    override fun createViewModel(): ActionDispatcher =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ActionDispatcher::class.java)

    override fun getLayoutId() = R.layout.mine_fragment_mine_detail

    override fun bindDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        requireActivity().setTitle(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 175))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.logoutButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.let { activity ->
                    val launcher = ActivityLauncher.getInstance()
                    // Resets the sign-in state, deletes both stored entries and clears the cached user before closing
                    val authHelper = AuthHelper(activity, activity)
                    authHelper.setLoggedIn(false)
                    AuthHelper.loginState.setValue(false)
                    val request = PreferenceHelper.getStore()
                        .delete(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 22))
                        .compose(authHelper.getScope().bind())
                    val emptyConsumer = Functions.EMPTY_ACTION
                    val errorConsumer = Functions.ON_ERROR_MISSING
                    request.subscribe(emptyConsumer, errorConsumer)
                    PreferenceHelper.getStore()
                        .delete(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 126))
                        .compose(authHelper.getScope().bind())
                        .subscribe(emptyConsumer, errorConsumer)
                    launcher.userInfo.setValue(null)
                    activity.finish()
                }
            }
        })
    }

    override fun initDialog() {
    }

    override fun observeEvents() {
        super.observeEvents()
        ActivityLauncher.getInstance().userInfo.observe(this, Observer<OAuthToken?> { result ->
            val contents = ArrayList<TypedEntry>()
            result?.let {
                contents.add(TypedEntry(1, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 55), it.headImgUrl ?: ""))
                contents.add(TypedEntry(0, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182), it.nickname ?: ""))
                val sex = result.sex
                contents.add(TypedEntry(0, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 124), if(sex != null && sex == 2) oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(
                    byteArrayOf(), 179
                ) else oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 248)))
                contents.add(TypedEntry(0, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 59), it.city ?: ""))
            }
            if (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oo00O0o0(byteArrayOf(), 36, binding.recyclerView) == null) {
                binding.recyclerView.setAdapter(adapter)
            }
            adapter.setList(contents)
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
