/*
 * Shows a swipeable pager of model and ad items passed in through the fragment arguments, with a
 * title, hint, confirm button and arrow that follow the selected page. initView reads the start
 * index, current position and item list from the arguments, fills the adapter and styles the pager
 * so that neighbouring pages peek in at the edges. After layout it jumps to the current position
 * and registers a page callback that keeps currentPosition, the title and the control visibility
 * in sync. Confirming asks for permission; on grant, navigateToModelPage opens a routed fragment
 * for the selected model on top of the activity content. currentPosition is the state shared
 * between the callback and that navigation.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.feature.shared.background.databinding.FragmentModelShowBinding
import app.feature.shared.background.viewmodel.show.ModelShowViewModel
import app.feature.shared.base.ext.dp
import app.feature.shared.base.mvvm.BaseVmFragment
import app.feature.shared.base.mvvm.BaseViewModel
import app.feature.shared.common.model.ModelItem
import app.feature.shared.common.adapter.AdItem
import app.feature.shared.common.adapter.ModelItemBinder
import app.feature.shared.common.util.DebugLog
import app.feature.shared.common.util.PermissionHelper
import app.feature.shared.common.stats.event.ClickTracker
import app.protect.strings.runtime.text.StringDecoder
import app.protect.strings.runtime.text.ByteStringDecoder
import app.lib.android.kit.core.adapter.ModelPagerAdapter
import app.lib.android.kit.core.context.holder.ApplicationContextHolder

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseVmFragment<FragmentModelShowBinding>() {
    /**
     * Read from the arguments and only forwarded unchanged to the next page.
     */
    private var initialIndex = 0
    /**
     * Index into models of the selected page: it starts from the arguments, onPageSelected updates
     * it, and confirmation reads it.
     */
    private var currentPosition = 0
    private val pagerAdapter: ModelPagerAdapter = ModelPagerAdapter()
    /**
     * Holds mixed item types; only ModelItem and AdItem are handled. It starts empty until the
     * arguments are read.
     */
    private var models: List<Any> = arrayListOf()

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory needs a no-argument
     * constructor.
     */
    private val viewModel: ModelShowViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ModelShowViewModel::class.java)
    }

    /**
     * Returning the lazy property here is what first creates the ViewModel.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentModelShowBinding = FragmentModelShowBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.closeView.setOnClickListener {
            ClickTracker.trackBack()
            requireActivity().finish()
        }

        // With no arguments, the fields keep their defaults and models stays empty.
        arguments?.let {
            initialIndex = it.getInt(StringDecoder.decode(byteArrayOf(), 129))
            currentPosition = it.getInt(ByteStringDecoder.decode(byteArrayOf(), 11))
            // The !! throws NullPointerException when the list is absent from the arguments.
            models = it.getParcelableArrayList<Parcelable>(ByteStringDecoder.decode(byteArrayOf(), 59))!!
        }
        DebugLog.instance.log(StringDecoder.decode(byteArrayOf(), 59) + models.size)
        DebugLog.instance.log(StringDecoder.decode(byteArrayOf(), 162) + currentPosition)
        DebugLog.instance.log(ByteStringDecoder.decode(byteArrayOf(), 212) + initialIndex)
        // The cast needs the starting item to be a ModelItem, otherwise a ClassCastException is
        // thrown.
        binding.titleView.text = (models[currentPosition] as ModelItem).title
        pagerAdapter.register(ModelItem::class, ModelItemBinder())
        pagerAdapter.setItems(models)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // One page on each side stays laid out, so the peeking neighbours are already drawn.
            offscreenPageLimit = 1
        }

        // Side padding without clipping lets the neighbouring pages show at the edges
        (binding.viewPager.getChildAt(0) as RecyclerView).apply {
            // Each page is 80dp narrower than the pager, leaving 40dp on either side where
            // adjacent pages are visible.
            setPadding(40.dp, 0, 40.dp, 0)
            clipToPadding = false
        }
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 14dp gap between pages; the composite lets further transformers be chained.
        compositePageTransformer.addTransformer(MarginPageTransformer(14.dp))
        binding.viewPager.setPageTransformer(compositePageTransformer)
        // Deferred until after layout so the jump applies to a measured pager; passing false moves
        // there without a scroll animation.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentPosition, false)
            binding.viewPager.oOOo0o()
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    DebugLog.instance.log(StringDecoder.decode(byteArrayOf(), 47) + position)
                    currentPosition = position
                    // Ad pages hide the controls with INVISIBLE rather than GONE, so the layout
                    // does not shift, and the title keeps the last model's text.
                    if (models[position] is ModelItem) {
                        (models[position] as ModelItem).let { item ->
                            binding.titleView.text = item.title
                        }
                        binding.hintView.visibility = View.VISIBLE
                        binding.confirmButton.visibility = View.VISIBLE
                        binding.arrowImage.visibility = View.VISIBLE
                    } else if (models[position] is AdItem) {
                        DebugLog.instance.log(ByteStringDecoder.decode(byteArrayOf(), 81) + position)
                        binding.hintView.visibility = View.INVISIBLE
                        binding.confirmButton.visibility = View.INVISIBLE
                        binding.arrowImage.visibility = View.INVISIBLE
                    }
                }
            })
        }
        binding.confirmButton.setOnClickListener {
            ClickTracker.trackConfirm()
            // The callback gets the grant result: on grant it navigates, on denial it shows a
            // toast and starts an activity for an intent action.
            PermissionHelper.requestPermission(
                this,
                arrayOf<String>()
            ) { isGranted ->
                if (isGranted) {
                    navigateToModelPage()
                } else {
                    Toast.makeText(
                        ApplicationContextHolder.context,
                        StringDecoder.decode(byteArrayOf(), 163),
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 79))
                    startActivity(intent)
                }
            }
        }
    }

    private fun navigateToModelPage() {
        // The ModelItem casts hold because an invisible confirm button takes no clicks on ad pages
        // and the first page is already cast as ModelItem.
        val fragment = ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 25))
            .withInt(StringDecoder.decode(byteArrayOf(), 44), initialIndex)
            .withInt(ByteStringDecoder.decode(byteArrayOf(), 122), currentPosition)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 216), (models[currentPosition] as ModelItem).modelId)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 156), (models[currentPosition] as ModelItem).title)
            .navigation() as? Fragment

        // If the route does not resolve to a Fragment, the safe cast gives null and nothing
        // happens.
        fragment?.let {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The back stack entry lets Back return to this pager; the fragment's simple class
                // name is passed as the tag.
                addToBackStack(null)
                oOOOoOoO(android.R.id.content, it, it.javaClass.simpleName)
                oo0OO000()
            }
        }
    }
}
