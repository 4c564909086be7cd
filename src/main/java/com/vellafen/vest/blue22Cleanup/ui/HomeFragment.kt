/*
 * Hosts the cleanup home screen: it fills a content slot with a child fragment and renders four
 * RecyclerView lists (scene grid, full-width cards, tool grid, shortcuts with a footer) from the
 * HomeData that the activity-scoped presenter publishes. Each HomeData emission flows through the
 * observer set up in onViewCreated into one render method per list. Each render method attaches
 * its lazily built MultiTypeAdapter on first use and then swaps in a fresh item list. Theme clicks
 * branch the same way everywhere: action themes go to the shared ScanActionViewModel, other themes
 * to presenter.openScene, and the presenter is told of each click afterwards.
 */
package com.vellafen.vest.blue22Cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.vest.blue22Cleanup.R
import com.mobile.base.ui.BaseItemBinder
import com.mobile.base.ui.fragment.BaseFragment
import com.mobile.cleanup.home.databinding.CleanupFragmentHomeBinding
import com.mobile.cleanup.home.ui.HomeContentFragment
import com.mobile.cleanup.home.ui.HomeViewModel
import com.mobile.cleanup.home.ui.HomeViewModelFactory
import com.mobile.cleanup.home.ui.binder.SceneBannerBinder
import com.mobile.cleanup.home.ui.binder.SceneCardBinder
import com.mobile.cleanup.home.ui.binder.SceneGridBinder
import com.mobile.cleanup.home.ui.binder.SceneToolBinder
import com.mobile.common.fragment.FragmentHelper
import com.mobile.home.core.model.HomeData
import com.mobile.home.core.util.Logger
import com.mobile.scenes.feature.action.scan.vm.ScanActionViewModel
import com.mobile.scenes.feature.action.scan.vm.ScanActionViewModelFactory
import com.mobile.scenes.feature.action.scan.vm.data.item.ScanActionTheme
import com.mobile.scenes.feature.binder.ShortcutBinder
import com.mobile.scenes.feature.binder.ShortcutFooterBinder
import com.mobile.scenes.manager.data.SceneCategory
import com.mobile.scenes.model.ScanShortcut
import com.mobile.scenes.model.ScanTheme
import com.stringguard.runtime.codec.impl.StringDecoder
import com.stringguard.runtime.codec.impl.StringDecryptor
import java.util.ArrayList

@Route(path = "/v_cl/fragment/home")
open class HomeFragment :
    BaseFragment<CleanupFragmentHomeBinding, HomeViewModel>() {

    /**
     * Built on first access, which happens in renderSceneList; the listener calls requireActivity
     * at click time, so clicks are only valid while the fragment is attached.
     */
    private val sceneAdapter by lazy {
        MultiTypeAdapter().apply adapter@{
            register(
                ScanTheme::class, SceneGridBinder().apply {
                    setOnItemClickListener(object : BaseItemBinder.OnItemClickListener<ScanTheme> {
                        override fun onItemClick(view: View, position: Int, data: ScanTheme) {
                            // ScanActionTheme is a subtype of ScanTheme that runs an in-place
                            // action instead of opening a scene, so it must be tested before
                            // falling back to openScene.
                            if (data is ScanActionTheme) {
                                viewModel.startAction(requireActivity(), data)
                            } else {
                                presenter.openScene(requireActivity(), data)
                            }
                            // Reported for every click after the branch, with the adapter itself
                            // (the adapter label) so the presenter can act on that list.
                            presenter.onItemClicked(this@adapter, position, data)

                        }
                    })
                })
        }
    }

    /**
     * Same click branching as sceneAdapter, but items are drawn by SceneCardBinder; its items also
     * drive the span lookup in setupLayoutManagers.
     */
    private val cardAdapter by lazy {
        MultiTypeAdapter().apply adapter@{
            register(ScanTheme::class.java, SceneCardBinder().apply {
                setOnItemClickListener(object : BaseItemBinder.OnItemClickListener<ScanTheme> {
                    override fun onItemClick(view: View, position: Int, data: ScanTheme) {
                        if (data is ScanActionTheme) {
                            viewModel.startAction(requireActivity(), data)
                        } else {
                            presenter.openScene(requireActivity(), data)

                        }
                        presenter.onItemClicked(this@adapter, position, data)
                    }
                })
            })

        }
    }

    /**
     * Banner-style adapter using the same click branching; no render method here attaches it to a
     * RecyclerView.
     */
    private val sceneAdapter1 by lazy {
        MultiTypeAdapter().apply adapter@{
            register(ScanTheme::class.java, SceneBannerBinder().apply {
                setOnItemClickListener(object : BaseItemBinder.OnItemClickListener<ScanTheme> {
                    override fun onItemClick(view: View, position: Int, data: ScanTheme) {
                        if (data is ScanActionTheme) {
                            viewModel.startAction(requireActivity(), data)
                        } else {
                            presenter.openScene(requireActivity(), data)

                        }
                        presenter.onItemClicked(this@adapter, position, data)
                    }
                })
            })

        }
    }

    /**
     * Feeds toolRecyclerView, three columns, with the same ScanActionTheme/openScene branching.
     */
    private val sceneAdapter4 by lazy {
        MultiTypeAdapter().apply adapter@{
            register(ScanTheme::class.java, SceneToolBinder().apply {
                setOnItemClickListener(object : BaseItemBinder.OnItemClickListener<ScanTheme> {
                    override fun onItemClick(view: View, position: Int, data: ScanTheme) {
                        if (data is ScanActionTheme) {
                            viewModel.startAction(requireActivity(), data)
                        } else {
                            presenter.openScene(requireActivity(), data)

                        }
                        presenter.onItemClicked(this@adapter, position, data)
                    }
                })
            })

        }
    }

    /**
     * Shortcut list whose items are ScanShortcut entries followed by one Int footer item. Each
     * type is routed to its own binder by class.
     */
    private val sceneAdapter2 by lazy {
        MultiTypeAdapter().apply adapter@{
            register(ScanShortcut::class, ShortcutBinder().apply {
                setOnItemClickListener(object : BaseItemBinder.OnItemClickListener<ScanShortcut> {
                    override fun onItemClick(view: View, position: Int, data: ScanShortcut) {
                        // Shortcuts open through the presenter with a Context rather than an
                        // Activity, and have no action-theme branch.
                        presenter.openScene(requireContext(), data)
                        presenter.onItemClicked(this@adapter, position, data)
                    }
                })
            })
            // The Int item appended by renderShortcutList is drawn by ShortcutFooterBinder.
            register(Int::class, ShortcutFooterBinder())
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity asking for ScanActionViewModel
     * gets this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ScanActionViewModelFactory())
            .get(ScanActionViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home

    override fun onViewCreated() {
        super.onViewCreated()
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 71) + this
        )
        // The lambda argument is ignored by replaceContent; the child HomeContentFragment always
        // goes into content_layout.
        replaceContent(R.id.content_layout, PositionCallback)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added on recreation. Every emission redraws all four lists in full.
        presenter.homeData().observe(viewLifecycleOwner, Observer { data ->
            renderSceneList(data)
            renderCardList(data)
            renderItemList(data)
            renderShortcutList(data)
            collectBannerItems(data)
        })
    }

    override fun setupLayoutManagers() {
        Logger.d(
            StringDecryptor.decode(byteArrayOf(), 246),
            StringDecryptor.decode(byteArrayOf(), 139) + this
        )
        // Two columns for the scene grid.
        rootView.sceneRecyclerView.layoutManager =
            GridLayoutManager(context, 2)

        // Six spans per row; the lookup below returns 6 for every item, so each card fills a whole
        // row.
        val manager = GridLayoutManager(context, 6)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val items = cardAdapter.items
                // Indexes cardAdapter's current items, so the position must fall inside the list
                // last set by renderCardList.
                val item = items[position]
                return if (item is ScanTheme) {
                    6
                } else {
                    6
                }
            }
        })
        rootView.cardRecyclerView.layoutManager = manager

        // Three tools per row; shortcuts stack vertically.
        rootView.toolRecyclerView.layoutManager =
            GridLayoutManager(context, 3)
        rootView.shortcutRecyclerView.layoutManager =
            LinearLayoutManager(context)
    }

    private fun renderItemList(data: HomeData) {
        // The adapter is assigned only once; later emissions just replace its items.
        if (rootView.toolRecyclerView.adapter == null) {
            rootView.toolRecyclerView.adapter = sceneAdapter4
        }
        val modules = ArrayList<Any>()
        // A null tool list is treated as empty.
        data.toolList()?.let { modules.addAll(it) }
        // An empty tool list hides its row.
        if (modules.size == 0) {
            // Only hides the row; nothing in this method sets it back to visible.
            rootView.toolRecyclerView.visibility = View.GONE
        }
        sceneAdapter4.items = modules
        sceneAdapter4.notifyDataSetChanged()
    }

    /**
     * Looks up the ScenesManager entry for each scene and card type, skipping types with no match.
     * The list stays local to this method.
     */
    private fun collectBannerItems(data: HomeData) {
        val banners = mutableListOf<SceneCategory>()

        for (item in data.sceneList().orEmpty()) {
            val banner = ScenesManager.getInstance()
                .findScene(item.type)
                ?: continue
            banners.add(banner)
        }

        for (item in data.cardList().orEmpty()) {
            val banner = ScenesManager.getInstance()
                .findScene(item.type)
                ?: continue
            banners.add(banner)
        }
    }

    private fun renderCardList(data: HomeData) {
        if (rootView.cardRecyclerView.adapter == null) {
            rootView.cardRecyclerView.adapter = cardAdapter
        }
        val modules = ArrayList<Any>()
        // Copied into a new ArrayList so the adapter does not hold the HomeData list itself.
        data.cardList()?.let { modules.addAll(it) }
        cardAdapter.items = modules
        cardAdapter.notifyDataSetChanged()
    }

    private fun renderSceneList(data: HomeData) {

        if (rootView.sceneRecyclerView.adapter == null) {
            rootView.sceneRecyclerView.adapter = sceneAdapter
        }
        val modules = ArrayList<Any>()
        // A null scene list yields an empty grid.
        data.sceneList()?.let { modules.addAll(it) }
        sceneAdapter.items = modules
        sceneAdapter.notifyDataSetChanged()
    }

    private fun renderShortcutList(data: HomeData) {
        if (rootView.shortcutRecyclerView.adapter == null) {
            rootView.shortcutRecyclerView.adapter = sceneAdapter2
        }
        val modules = ArrayList<Any>()
        data.shortcutList()?.let { modules.addAll(it) }
        // The footer value is always appended, so the list holds at least one item. For example, 3
        // shortcuts give 4 items, with the Int at index 3.
        modules.add(data.footerCount())
        sceneAdapter2.items = modules
        sceneAdapter2.notifyDataSetChanged()
    }

    /**
     * Activity-scoped, so the presenter and its homeData are shared with other fragments of the
     * same activity.
     */
    override fun createPresenter(): HomeViewModel =
        ViewModelProvider(requireActivity(), HomeViewModelFactory())
            .get(HomeViewModel::class.java)

    override fun onResumeTracking() {
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 240),
            StringDecryptor.decode(byteArrayOf(), 218) + this
        )
    }

    /**
     * Both parameters go unused; the container is fixed to content_layout, and a new
     * HomeContentFragment replaces whatever the child fragment manager held there.
     */
    open fun replaceContent(containerViewId: Int, position: (position: Int) -> Unit) {
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 166) + this
        )
        FragmentHelper.replaceFragment(
            childFragmentManager,
            HomeContentFragment(),
            R.id.content_layout
        )
    }

    /**
     * Runs once, when the class is first loaded; the decode result is not kept.
     */
    companion object {
        init {
            StringDecryptor.decode(byteArrayOf(), 41)
        }
    }

}
