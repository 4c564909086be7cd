/*
 * Shows a popup built from the current scene of the activity-scoped PopupViewModel: icon, title,
 * description and button text. A tip animation is anchored to the confirm button, either at once
 * if the button is already laid out or later through LayoutChangeListener. The pending callback
 * gets the scene's enabled flag from a button tap or from the end of the configured delay,
 * whichever comes first. Each path nulls the callback, so it fires once. The tip view is detached
 * when the view is destroyed.
 */
package app.popup.scenespre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.databinding.NfFragmentScenesPreBinding
import app.popup.PopupViewModel
import app.util.TipAnimation
import base.BaseBindingFragment
import callback.BiCallback

import androidx.fragment.app.Fragment

class PopupScenesPreFragment : BaseBindingFragment() {

    /**
     * Set by newInstance. It is null once delivered, so any later delivery does nothing.
     */
    var pendingCallback: BiCallback<Fragment, Boolean>? = null
    /**
     * Holds the tip view returned by attachTo. It stays null if the fragment was never visible
     * when attaching.
     */
    var popupView: View? = null

    /**
     * Obtained from the activity's provider rather than this fragment's, so the instance is tied
     * to the activity.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PopupViewModel::class.java) }
    val fadeAnimation by lazy { TipAnimation(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 24), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179), true, this) }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreBinding.inflate(
            inflater,
            group,
            false
        )
    }

    override fun initObserver() {}

    override fun initView() {
        val binding = requireBinding() as NfFragmentScenesPreBinding

        binding.ivIcon.setImageResource(viewModel.currentScene().iconRes())
        binding.tvTitle.text = viewModel.currentScene().content().title
        binding.tvContent.text = viewModel.currentScene().content().description
        binding.btnConfirm.text = viewModel.currentScene().content().buttonText

        // Attach the tip to the button once it has been laid out
        val miniPlayerView = binding.btnConfirm
        if (miniPlayerView.isLaidOut && !miniPlayerView.isLayoutRequested) {
            if (isVisible) {
                popupView = fadeAnimation.attachTo(
                    binding.clContainer,
                    binding.btnConfirm,
                    margins = 130f
                )
            }
        } else {
            miniPlayerView.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        binding.btnConfirm.setOnClickListener(ButtonClickListener(this))

        // Deliver the default result once the configured delay has passed
        uiScope().launch {
            // delaySeconds is scaled to milliseconds, so a value of 3 gives a 3000 ms wait.
            delay(viewModel.settings().delaySeconds * 1000L)
            pendingCallback?.accept(this@PopupScenesPreFragment, viewModel.currentScene().content().enabled)
            pendingCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // popupView may still be null here if the tip was never attached.
        fadeAnimation.detachView(popupView)
    }

    companion object {
        fun newInstance(callback: BiCallback<Fragment, Boolean>): PopupScenesPreFragment {
            val fragment = PopupScenesPreFragment()
            fragment.pendingCallback = callback
            return fragment
        }
    }
}
