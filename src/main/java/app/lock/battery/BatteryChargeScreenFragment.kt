/*
 * Shows a battery-charging screen whose layout binds to a view model shared across the activity,
 * and loads that model in a coroutine. After layout it builds a settings popup for the settings
 * button. It animates the tip text while the view is resumed and adds a child fragment into the
 * container. Charge data arrives two ways: a LiveData of charge state observed for the view's
 * lifetime, and an Rx chain that reads battery info on an IO thread and hands the results to
 * ChargeStateConsumer on the main thread.
 */
package app.lock.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ui.base.core.fragment.BaseBindingFragment
import app.charge.state.BatteryInfoExpander
import app.charge.state.BatteryInfoMapper
import app.charge.state.BatteryInfoSource
import app.charge.state.ChargeStateConsumer
import app.charge.state.ChargeStateHolder
import app.forceshow.core.SettingsHolder
import app.lock.battery.popup.SettingsPopup
import app.lock.model.BatteryChargeViewModel
import app.media.page.fragment.provider.FragmentProvider
import app.ui.preview.R
import app.ui.preview.binding.AppListUtils
import app.view.anim.TextAnimator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class BatteryChargeScreenFragment() : BaseBindingFragment() {

    /**
     * Read from the binding on every access rather than cached, so it always reflects the binding
     * of the current view.
     */
    private val animView get() = requireBinding()

    /**
     * Scoped to the activity, so every fragment that asks the activity's ViewModelProvider for
     * this class gets the same instance; lazy so requireActivity runs only on first use, once the
     * fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(BatteryChargeViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // The false argument leaves attaching the inflated root to the fragment machinery instead
        // of adding it to the group here.
        return AppListUtils.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val settingsButton = (animView as AppListUtils).settingsButton
        // Setup is posted so it runs after the button is attached; the context check skips it if
        // the fragment was detached before the runnable ran.
        settingsButton.post {
            val view = settingsButton
            if (view != null && context != null) {
                val popup = SettingsPopup()
                popup.dimBackground = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = R.layout.lsc__popupwindow_settings
                popup.focusable = true
                popup.viewListener = SettingsPopupViewListener(this)
                popup.dismissListener = SettingsPopupDismissListener(view)
                // The popup is configured and created before the click listener is set, so every
                // click gets a fully built popup.
                popup.create()
                view.setOnClickListener(SettingsClickListener(popup, view))
            }
        }
        (animView as AppListUtils).setViewModel(viewModel)
        // Runs in the fragment's lifecycleScope, so loading is cancelled when the fragment itself
        // is destroyed, not just its view.
        lifecycleScope.launch {
            viewModel.load()
        }
        val bytes = byteArrayOf()
        var i = 26
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 226).toByte()
        SettingsHolder.getPrefs().info(String(bytes, Charsets.UTF_8))
        // One animator is shared by the observer below: it restarts on each view resume and is
        // cancelled when the view is destroyed.
        val anim = TextAnimator().apply {
            duration = 2800L
        }

        // Tied to viewLifecycleOwner so these callbacks follow the view's lifetime rather than the
        // fragment's.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                anim.start((animView as AppListUtils).tipText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                anim.animator?.cancel()
            }
        })

        // The child fragment is added only when the provider returns one; commit schedules the
        // transaction rather than running it immediately.
        FragmentProvider.getInstance()
            .getFragment(0, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 201))?.let {
                childFragmentManager.beginTransaction().apply {
                    add(
                        R.id.container,
                        it,
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 81)
                    )
                    commit()
                }
            }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        ChargeStateHolder.chargeState.observe(viewLifecycleOwner, ChargeStateObserver(this))
        // A single trigger value is expanded by BatteryInfoSource, turned into an Observable,
        // expanded and mapped again off the main thread, then delivered to ChargeStateConsumer on
        // the main thread.
        Flowable.just(1)
            .flatMap(BatteryInfoSource)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(BatteryInfoExpander)
            .map(BatteryInfoMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChargeStateConsumer)

    }

    /**
     * Runs before onActivityCreated, so the tip text is in place before the animator first starts
     * on resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (animView as AppListUtils).tipText.text =
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 8)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initView() {
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (230 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
