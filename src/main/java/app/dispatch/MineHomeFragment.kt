package app.dispatch

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.model.SessionInfo
import app.launcher.ActivityLauncher
import app.mine.menu.MineMenuAdapter
import app.module.mine.binding.ui.MineFragmentBinding
import app.ui.base3.BindingFragment
import app.ui.dialog2.ClickableListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.eandroiddt.app.R

/**
 * The mine page (/mine/fragment/home; missing from the first commit, written from its route table and its
 * neighbours): the signed-in user's avatar and nickname over the menu ([MineMenuAdapter]). The menu is the batch
 * the view model's store kept, else one entry of each type the adapter and [ActionDispatcher] handle (0-5; their
 * names are not in the tree). A tap runs the entry ([ShowDetailTask]: [ActionDispatcher.dispatch] clears its badge,
 * keeps the menu and acts for its type), and the tapped row is drawn again.
 */
@Route(path = "/mine/fragment/home")
class MineHomeFragment : BindingFragment<MineFragmentBinding, ActionDispatcher>() {

    private val adapter = MultiTypeAdapter()

    override fun createViewModel(): ActionDispatcher =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ActionDispatcher::class.java)

    override fun getLayoutId() = R.layout.mine_fragment_mine

    override fun initView() {
        val menuAdapter = MineMenuAdapter()
        menuAdapter.itemClickListener = object : ClickableListAdapter.ItemClickListener<SessionInfo> {
            override fun onItemClick(view: View, position: Int, item: SessionInfo) {
                ShowDetailTask(viewModel, requireActivity(), view, position, item).invoke()
            }
        }
        adapter.register(SessionInfo::class.java, menuAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val menu = viewModel.sink.store.value.load()?.items ?: (0..5).map { SessionInfo(it, "") }
        viewModel.pending = menu
        viewModel.pendingRequests.value = menu
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.pendingRequests.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        viewModel.lastId.observe(viewLifecycleOwner) { position -> adapter.notifyItemChanged(position) }
        ActivityLauncher.getInstance().userInfo.observe(viewLifecycleOwner) { user ->
            binding.nicknameText.text = user?.nickname ?: ""
            Glide.with(binding.avatarView).load(user?.headImgUrl)
                .placeholder(R.drawable.mine_icon_avatar).error(R.drawable.mine_icon_avatar)
                .into(binding.avatarView)
        }
    }
}
