/*
 * Hosts a routed news screen that shows a clock, a city or keyword label, an optional animated
 * view and a child content fragment. The screen's view models are taken from the activity's
 * ViewModelProvider, so their state is shared with other fragments of the same activity.
 * bindDialog wires the buttons, which pass values through the ParamHolder singleton and then
 * navigate by router path. observeEvents binds the clock and keyword LiveData to text views, then
 * asks the session for a content fragment and either embeds it or shows the empty layout.
 * onActivityCreated starts the keyword load that feeds the city label.
 */
package app.hotspot.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.launch

import app.ui.base3.BindingFragment
import app.bus.AppBus
import app.clock.TimeDisplay
import app.clock.track.EventTracker
import app.common.util.AppLog
import app.common.util.FragmentUtils
import app.talberio.router.setOnDebouncedClick
import app.guard.StringCipher
import app.guard.TextCipher
import app.hotspot.R
import app.hotspot.anim.bindAnimController
import app.hotspot.databinding.QuavilorFragmentNewsScaleBinding
import app.hotspot.guide.GuideDialog
import app.hotspot.search.KeywordInfo
import app.hotspot.search.LoadKeywordTask
import app.hotspot.search.SearchFragment
import app.search2.SearchViewModel
import app.session.result.DataResult
import app.session.state.DefaultSession
import app.ui.param.ParamHolder
import app.ui.route.Inflater
import app.ui.state.ResultState

/**
 * Registers the fragment under this router path so it can be built and opened by path.
 */
@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BindingFragment<QuavilorFragmentNewsScaleBinding, NewsScaleViewModel>() {

    /**
     * Resolved lazily so that requireActivity runs only after the fragment is attached.
     */
    val clockViewModel: TimeDisplay by lazy {
        ViewModelProvider(requireActivity()).get(TimeDisplay::class.java)
    }

    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }


    /**
     * Runs once, when the class is first initialized, before any instance exists.
     */
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 173)
        }
    }

    /**
     * The view model is scoped to the activity, not the fragment, so it and its anim controller
     * outlive a recreated view.
     */
    override fun createViewModel(): NewsScaleViewModel {
        val viewModel = ViewModelProvider(requireActivity()).get(NewsScaleViewModel::class.java)
        return viewModel
    }

    override fun bindDialog() {
        // The debounced click logs an event and then shows the guide on the child fragment
        // manager, which ties the dialog to this fragment.
        requireBinding().animView.setOnDebouncedClick {
            EventTracker.onEvent(StringCipher.decode(byteArrayOf(), 66))
            val dialog = GuideDialog()
            dialog.showDialog(childFragmentManager, TextCipher.decode(byteArrayOf(), 227))
        }
        // A new SearchFragment is passed to the target screen through the shared holder, not
        // through the route, and the router then navigates with the activity as its context.
        requireBinding().cancelButton.setOnClickListener {
            val activity: FragmentActivity = requireActivity()
            val navigator = Inflater(activity)
            val path = StringCipher.decode(byteArrayOf(), 150)
            val fragment = SearchFragment()
            fragment.arguments = Bundle()
            // Creates the singleton on first use; the non-null assertion on the next line relies
            // on this.
            if (ParamHolder.instance == null) {
                ParamHolder.instance = ParamHolder()
            }
            val holder = ParamHolder.instance!!
            holder.put(TextCipher.decode(byteArrayOf(), 218), fragment)
            val postcard: Postcard = navigator.router.build(path)
            postcard.navigation(navigator.baseContext)
        }
        // Like the cancel button, but it first stores the city label's current text, so the target
        // receives whatever the label shows at the moment of the click.
        requireBinding().cityButton.apply {
            setOnClickListener {
                if (ParamHolder.instance == null) {
                    ParamHolder.instance = ParamHolder()
                }
                val textHolder = ParamHolder.instance!!
                val textKey = TextCipher.decode(byteArrayOf(), 179)
                val cityText = requireBinding().cityText
                val text = cityText.text
                textHolder.put(textKey, text)
                val activity: FragmentActivity = requireActivity()
                val navigator = Inflater(activity)
                val path = StringCipher.decode(byteArrayOf(), 138)
                val fragment = SearchFragment()
                fragment.arguments = Bundle()
                if (ParamHolder.instance == null) {
                    ParamHolder.instance = ParamHolder()
                }
                val fragmentHolder = ParamHolder.instance!!
                fragmentHolder.put(StringCipher.decode(byteArrayOf(), 201), fragment)
                val postcard: Postcard = navigator.router.build(path)
                postcard.navigation(navigator.baseContext)
            }
        }

        // When animation is off, the view is only hidden. When it is on, two bus subscribers each
        // capture the view model, the anim view and the activity as they are at this call.
        if (viewModel.isAnimEnabled()) {
            requireBinding().animView.visibility = View.VISIBLE
            val bindModel = viewModel
            val bindActivity = requireActivity()
            val bindView = requireBinding().animView
            AppBus.get().subscribe(AnimViewBinder(bindModel, bindView, bindActivity)::invoke)
            val updateModel = viewModel
            val updateActivity = requireActivity()
            val updateView = requireBinding().animView
            AppBus.get().subscribe(AnimViewUpdater(updateModel, updateView, updateActivity)::invoke)
        } else {
            requireBinding().animView.visibility = View.GONE
        }

    }

    override fun observeEvents() {
        super.observeEvents()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // requireBinding is not reached afterwards.
        clockViewModel.dateText.observe(viewLifecycleOwner) {
            requireBinding().dateText.text = it
        }
        clockViewModel.dayText.observe(viewLifecycleOwner) {
            requireBinding().dayText.text = it
        }
        clockViewModel.timeText.observe(viewLifecycleOwner) {
            requireBinding().timeText.text = it
        }


        // Every keyword is wrapped as a SuccessState holding a KeywordInfo, so only the success
        // branch ever runs. For example, the keyword "X" makes the label show "X".
        searchViewModel.keyword.map { ResultState.SuccessState<Any>(KeywordInfo(it)) as ResultState<Any> }.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultState.SuccessState -> {
                    // The cast holds because the map above only produces KeywordInfo values.
                    val info = result.value!! as KeywordInfo
                    requireBinding().cityText.text = info.keyword
                }

                is ResultState.ErrorState -> {

                }

                is ResultState.LoadingState -> {

                }
            }
        }

        AppLog.logInfo(
            StringCipher.decode(byteArrayOf(), 197),
            StringCipher.decode(byteArrayOf(), 1) + TextCipher.decode(byteArrayOf(), 224)
        )
        // The empty layout shows first, as a placeholder while the content fragment is requested.
        showEmptyLayout()
        requireActivity()
        TextCipher.decode(byteArrayOf(), 224)
        TextCipher.decode(byteArrayOf(), 73)
        // A non-null fragment gives a DataResult with code 0 that carries the fragment. A null one
        // gives code 1, with only a message.
        val fragment = DefaultSession.getInstance().createRequest(0, StringCipher.decode(byteArrayOf(), 78))
        val result: DataResult<Fragment> = if (fragment != null) {
            DataResult(0, StringCipher.decode(byteArrayOf(), 40), fragment)
        } else {
            DataResult(1, StringCipher.decode(byteArrayOf(), 216))
        }
        AppLog.logInfo(
            TextCipher.decode(byteArrayOf(), 134),
            TextCipher.decode(byteArrayOf(), 112) + result
        )
        // When there is data, the empty layout is hidden and the fragment is added to the
        // container with an empty tag. Otherwise the progress view is hidden and the message is
        // shown, or empty text when the message is null.
        val data = result.data
        if (data != null) {
            requireBinding().emptyLayout.visibility = View.GONE
            FragmentUtils.addFragment(childFragmentManager, data, requireBinding().fragmentContainer.id, "")
        } else {
            showEmptyLayout()
            requireBinding().progressView.visibility = View.GONE
            requireBinding().emptyText.text = result.message ?: ""
        }

        // Ties the shared anim controller to the view's lifecycle, not to the fragment's.
        if (viewModel.isAnimEnabled()) {
            viewLifecycleOwner.lifecycle.bindAnimController(viewModel.animController)
        }
    }


    override fun initDialog() {

    }

    override fun getLayoutId() = R.layout.quavilor_fragment_news_scale


    /**
     * Only makes the layout visible; callers hide the progress view or the layout themselves.
     */
    fun showEmptyLayout() {
        val that = requireBinding().emptyLayout
        that.visibility = View.VISIBLE

    }

    /**
     * Defers entirely to the base class; nothing is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The task runs in the search view model's scope, so the keyword load is not cancelled
        // with this fragment. The outer launch only starts it.
        lifecycleScope.launch {
            val model = searchViewModel
            model.viewModelScope.launch(block = LoadKeywordTask(model))
        }

    }

    override fun initData() {

    }


}
