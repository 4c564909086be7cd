/*
 * Shows background models passed in through the fragment arguments as a horizontal carousel,
 * starting at a given page. initViews reads the type, start position and item list from the
 * arguments and fills a multi-type adapter. It then sets up the ViewPager2 so that the
 * neighbouring pages peek in at both sides. After layout it jumps to the start page, and from then
 * on it keeps currentPosition equal to the selected page, showing or hiding the hint, button and
 * badge by item type. The confirm button requests permission and, if granted, routes to a fragment
 * built from the current model and adds it over the activity content; if refused, it shows a toast
 * and starts an activity.
 */
package app.background.show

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
import app.background.databinding.ChangeBgFragmentModelShowBinding
import gallery.vm.LoadImagesBase
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.ui.anim.DimenUtil
import app.common.binder.BackgroundModelBinder
import app.common.binder.PlaceholderItem
import app.common.model.BackgroundModel
import app.common.util.LogUtil
import app.common.util.PermissionHelper
import app.core.adapter.ItemTypeAdapter
import app.core.app.AppGlobals
import app.stats.EventTracker

/**
 * 模特展示
 */
@Route(path = "/change/background/model/show")
class BackgroundModelShowFragment :
    BaseBindingFragment<ChangeBgFragmentModelShowBinding>() {

    /**
     * Start page used when the arguments give no position.
     */
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Not read here except to be logged and passed unchanged to the routed fragment.
     */
    var modelType = 0
    /**
     * Index into models, updated by onPageSelected and read by the confirm button to pick the
     * model to hand on.
     */
    var currentPosition = DEFAULT_POSITION
    /**
     * Created on first access with NewInstanceFactory, so LoadImagesBase needs a no-argument
     * constructor; getViewModel hands out this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LoadImagesBase::class.java)
    }
    private val adapter = ItemTypeAdapter()
    /**
     * The same list is given to the adapter, so a pager position is also an index into this list.
     */
    private var models: List<Any> = ArrayList()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ChangeBgFragmentModelShowBinding =  ChangeBgFragmentModelShowBinding.inflate(inflater,container,false)

    override fun initViews() {
        binding.backButton.setOnClickListener {
            EventTracker.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 98))
            requireActivity().finish()
        }

        // Each value is read under its own key; type and start position are ints and the model
        // list is a Parcelable list.
        arguments?.let { bundle ->
            modelType = bundle.getInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 1))
            currentPosition = bundle.getInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 204))
            models = bundle.getParcelableArrayList<Parcelable>(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 178))!!
        }

        // 初始化数据
        LogUtil.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 111) + models.size)
        LogUtil.getInstance().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 202) + currentPosition)
        LogUtil.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 202) + modelType)
        // Sets the title for the start page here because the page-change callback is only
        // registered later, inside post.
        binding.titleView.text = (models[currentPosition] as BackgroundModel).title
        adapter.register(BackgroundModel::class, BackgroundModelBinder())
        adapter.setItems(models)
        binding.viewPager.adapter = adapter
        // Keeps one page on each side laid out, so the neighbouring pages are drawn in the side
        // padding.
        binding.viewPager.offscreenPageLimit = 1

        // 改变左右View的大小
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // The pager's first child is its inner RecyclerView; 40dp padding on each side with
        // clipToPadding off lets the previous and next pages show in that space.
        recyclerView.setPadding(DimenUtil.dpToPx(40), 0, DimenUtil.dpToPx(40), 0)
        recyclerView.clipToPadding = false

        val transformer = CompositePageTransformer()
        // Puts a 14dp gap between adjacent pages.
        transformer.addTransformer(MarginPageTransformer(DimenUtil.dpToPx(14)))
        binding.viewPager.setPageTransformer(transformer)

        // Deferred until after layout so the non-animated jump lands on a measured pager;
        // requestTransform then reapplies the margin transformer at the new position.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentPosition, false)
            binding.viewPager.requestTransform()

            // OnPageChangeCallback 滚动监听
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    LogUtil.getInstance().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 52) + position)
                    // Stored before the type checks so the confirm button always uses the page now
                    // shown.
                    currentPosition = position

                    // For items of any other type, the controls keep their previous visibility.
                    if (models[position] is BackgroundModel){

                        // 标题
                        binding.titleView.text = (models[position] as BackgroundModel).title

                        // 显示文案、显示按钮、显示样式标记
                        binding.hintView.visibility = View.VISIBLE
                        binding.confirmButton.visibility = View.VISIBLE
                        binding.badgeView.visibility = View.VISIBLE
                    }else if (models[position] is PlaceholderItem){

                        // INVISIBLE rather than GONE keeps the layout space, so the page area does
                        // not shift when moving on and off a placeholder.
                        LogUtil.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 213) + position)
                        // 隐藏文案、隐藏按钮、隐藏样式标记
                        binding.hintView.visibility = View.INVISIBLE
                        binding.confirmButton.visibility = View.INVISIBLE
                        binding.badgeView.visibility = View.INVISIBLE
                    }
                }
            })
        }

        binding.confirmButton.setOnClickListener {
            EventTracker.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 7))

            // 检查权限
            PermissionHelper.request(this, arrayOf<String>()) {
                // The callback gets the permission result; true means granted.
                if (it) {
                    (ARouter.getInstance().build(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 250))
                        .withInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 88), modelType)
                        .withInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 114), currentPosition)
                        .withString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 32), (models[currentPosition] as BackgroundModel).imageUrl)
                        .withString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 38), (models[currentPosition] as BackgroundModel).title)
                        .navigation() as? Fragment)?.let {
                            // Runs only if navigation returns a Fragment; it is added over
                            // android.R.id.content with a fade and put on the back stack, so Back
                            // removes it and shows this carousel again.
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            transaction.addToBackStack(null)
                            transaction.add(android.R.id.content, it, it.javaClass.simpleName)
                            transaction.commit()
                        }
                }else{
                    // On refusal, shows a short toast using the application context, then starts
                    // an activity from an intent built with an action string.
                    Toast.makeText(
                        AppGlobals.baseAppComponent.context(),
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 233),
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(
                        Intent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 253))
                    )
                }
            }
        }
    }

    /**
     * Returns the lazily created LoadImagesBase.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Only calls the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Override of the base class hook with no body.
     */
    override fun onViewDestroyed() {

    }
}
