package app.forceshow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.battery.Battery
import ui.overlay.host.ViewGroupOverlayHost
import app.ads.core.mediation.loader.AdLoader as NativeAdLoader
import app.view.anim.TextAnimator as ViewAnimatorHelper
import androidx.lifecycle.DefaultLifecycleObserver
import app.lib.core.anim.loader.AnimationAsset
import app.lib.core.anim.loader.AnimationLoader
import app.lib.core.ui.base.fragment.BaseFragment
import app.main.mobile.R
import app.main.mobile.analytics.EventTracker
import app.main.mobile.databinding.EcLayoutEmptyScreenBinding
import app.lock.battery.popup.SettingsPopup as PopupBuilder
import app.lock.battery.SettingsClickListener
import app.clock.TimeDisplay
import app.util.text.crypto.strings.StringCipher
import taskkit.task.core.ext.launch

class TutorialFragment : BaseFragment<EcLayoutEmptyScreenBinding>() {
    private val viewModel: TimeDisplay by lazy {
        ViewModelProvider(requireActivity()).get<TimeDisplay>(TimeDisplay::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animView.titleText.setText(StringCipher.decode(byteArrayOf(), 109))
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): EcLayoutEmptyScreenBinding {
        val binding = DataBindingUtil.inflate<EcLayoutEmptyScreenBinding>(
            inflater,
            R.layout.ec__layout_empty_screen,
            container,
            false
        )
        return binding
    }

    override fun setupTutorial() {
        val bytes = byteArrayOf()
        // Undo the chained XOR encoding, last byte first.
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 209).toByte()
        val fileName = String(bytes, Charsets.UTF_8)
        val asset = AnimationAsset(fileName, "")
        AnimationLoader(asset)
            .load(state.value.compositionCache())
            .launch { composition ->
                animView.animation.setComposition(composition)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringCipher.decode(byteArrayOf(), 140))
        val imageView = animView.imageView
        imageView.post {
            if (context != null) {
                val popup = PopupBuilder()
                popup.focusable = false
                val context = requireContext()
                popup.context = context
                popup.contentView = null
                popup.layoutId = R.layout.cs__popupwindow_settings
                popup.viewListener = PopupCloseBinder(this@TutorialFragment)
                popup.dismissListener = DismissEnabler(imageView)
                popup.create()
                imageView.setOnClickListener(SettingsClickListener(popup, imageView))
            }
        }

        animView.timeDisplay = viewModel
        Battery.listeners.observe(viewLifecycleOwner, ProgressObserver(this))
        val animator = ViewAnimatorHelper()
        animator.duration = 2800L
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                animator.start(animView.titleText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animator.animator?.cancel()
            }
        })

        val adLoader = NativeAdLoader.getInstance()
        val bytes = byteArrayOf()
        // Undo the chained XOR encoding, last byte first.
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 253).toByte()
        val placement = String(bytes, Charsets.UTF_8)
        adLoader.createRequest(
            placement,
            ViewGroupOverlayHost(animView.container),
            this,
            AdViewHolder(),
            callback = ActionClickListener(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTutorialDismissed() = Unit

    companion object {
        init {
            // Runs once when the class is loaded; the result is discarded.
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 130)
        }
    }
}
