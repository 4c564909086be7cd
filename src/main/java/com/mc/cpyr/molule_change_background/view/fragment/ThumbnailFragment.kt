/*
 * Shows a horizontal list of thumbnails for a background name passed in the fragment arguments,
 * and applies the tapped thumbnail's url as the current background. initView reads that name,
 * shows it as the title and subscribes to MainViewModel's live data, forwarding each emission with
 * the name to ThumbnailViewModel. It then attaches a ThumbnailAdapter over the thumbnails list.
 * MainViewModel and BackgroundViewModel are scoped to the activity, so other fragments of that
 * activity share them. ThumbnailViewModel is scoped to this fragment.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.background.adapter.ThumbnailAdapter
import app.core.feature.background.databinding.FragmentThumbnailBinding
import app.core.feature.background.ui.viewmodel.BackgroundViewModel
import app.core.feature.base.mvvm.BaseVbFragment
import app.core.feature.base.mvvm.BaseViewModel
import app.core.feature.common.model.Thumbnail
import app.core.feature.common.util.log.LogHelper
import app.core.feature.common.viewmodel.MainViewModel
import app.core.feature.common.viewmodel.ThumbnailViewModel
import app.protect.string.codec.decoder.StringCipher
import app.protect.string.codec.decoder.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseVbFragment<FragmentThumbnailBinding>() {

    /**
     * Only ever cleared here, in clearViewCache; the null-safe call makes clearing before creation
     * a no-op.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Starts at -1, meaning nothing is selected, so the first tap on any position, including 0,
     * passes the check below.
     */
    private var selectedPosition = -1
    /**
     * Passing requireActivity() as owner returns the same instance for every fragment of that
     * activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            MainViewModel::class.java
        )
    }
    private val backgroundViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BackgroundViewModel::class.java
        )
    }
    private val thumbnailViewModel by lazy {
        // Owned by this fragment, so it is dropped with it.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            ThumbnailViewModel::class.java
        )
    }
    private val thumbnails = mutableListOf<Thumbnail>()
    private lateinit var adapter: ThumbnailAdapter
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentThumbnailBinding {
        return FragmentThumbnailBinding.inflate(inflater, container, false)
    }

    /**
     * Hands ThumbnailViewModel to the base fragment as its view model.
     */
    override val viewModel: BaseViewModel
        get() = thumbnailViewModel

    override fun initView() {
        // The argument is required: if it is missing, background is null and the !! below throws.
        val background = arguments?.getString(StringDecoder.decode(byteArrayOf(), 63))
        binding.titleView.text = background
        observeBackground(background!!)
        adapter = ThumbnailAdapter(thumbnails)
        binding.thumbnailList.adapter = adapter
        binding.thumbnailList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The lambda's adapter parameter shadows the field, hence the cast back to
        // ThumbnailAdapter.
        adapter.setOnItemClickListener { adapter, _, position ->
            LogHelper.instance().log(StringCipher.decode(byteArrayOf(), 168) + position)
            // With position 2 selected, tapping 2 again does nothing; tapping 4 marks 4, redraws
            // and sends thumbnails[4].url().
            if (selectedPosition != position) {
                (adapter as ThumbnailAdapter).setSelected(position)
                selectedPosition = position
                // A full refresh also clears the highlight of the previously selected row.
                adapter.notifyDataSetChanged()
                backgroundViewModel.currentBackground().changeBackground(thumbnails[position].url())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun observeBackground(background: String) {
        LogHelper.instance().log(StringDecoder.decode(byteArrayOf(), 40) + background)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        mainViewModel.liveData().observe(this, Observer {
            thumbnailViewModel.update(it, background)
        })
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

}
