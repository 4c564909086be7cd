/*
 * Shows the result screen of a popup flow. When data is set up, it logs the config's click event,
 * plays a Lottie animation from assets, and fills the label and hint from the current scene. After
 * the configured delay it reports completion through onFinished. The view model is scoped to the
 * host activity, so its config and scene are shared with that activity's other screens.
 */
package scenes.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import common.base.BaseFragment
import app.media.model2.PairConsumer
import app.cache.throttle.Analytics
import scenes.databinding.NfFragmentScenesResultBinding
import ad.delay.control.PopupScenesViewModel
import strings.StringDecoder
import text.TextDecoder

class PopupScenesResultFragment : BaseFragment<NfFragmentScenesResultBinding>() {

    /**
     * Receives this fragment and true once the delay ends. It is cleared after that call, so
     * completion is reported once.
     */
    var onFinished: PairConsumer<Fragment, Boolean>? = null

    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesResultBinding {
        return NfFragmentScenesResultBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        Analytics.logWithParams(
            viewModel.config.clickEvent,
            mapOf(TextDecoder.decode(byteArrayOf(), 236) to StringDecoder.decode(byteArrayOf(), 116))
        )
        lifecycleScope.launch {
            // delaySeconds is scaled to milliseconds, so 3 waits 3000 ms before the callback runs.
            delay(viewModel.config.delaySeconds * 1000L)
            onFinished?.accept(this@PopupScenesResultFragment, true)
            onFinished = null
        }
        with(binding.lottieView) {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 4))
            setAnimation(StringDecoder.decode(byteArrayOf(), 198))
            playAnimation()
        }
        // The label and hint come from the activity-scoped view model's current scene.
        val item = viewModel.currentScene().lazyScene
        binding.labelView.text = item.label
        binding.hintView.text = item.hint
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {}

    companion object {
        init {
            // Decodes an XOR-chained byte string; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (76 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
