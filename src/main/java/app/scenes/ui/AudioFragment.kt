/*
 * Plays a looping animation whose source URL comes from a ParcelableRequest passed in the fragment
 * arguments. The request is stored in an activity-scoped PickerViewModel. When the request or its
 * body is missing, the hosting activity finishes instead. The companion's openLinkOrClose, reached
 * through ActionClickListener, reads that stored state later: it either hands the request's method
 * to DeepLinkHandler or closes the scene. closeScene and onDestroyView both cancel the optional
 * job, and teardown also stops the animation.
 */
package app.scenes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseFragment
import app.cache.throttle.AnimationOverlay
import app.core.strings.StringDecoder
import app.net.request.model.ParcelableRequest
import app.picker.dialog.PickerViewModel
import app.picker.dialog.StateFactory
import app.ui.preview.binding.AudioBinding
import app.util.DeepLinkHandler
import kotlinx.coroutines.Job
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class AudioFragment : BaseFragment<AudioBinding>() {

    companion object {
        /**
         * A non-empty method string is handled as a URI by DeepLinkHandler, and an empty one
         * finishes the activity. It reads the state that onActivityCreated stored.
         */
        fun openLinkOrClose(fragment: AudioFragment) {
            val widgetData = fragment.viewModel.state
            val widgetMethod = widgetData.method
            if (widgetMethod.isNotEmpty()) {
                DeepLinkHandler(AdHolder(fragment)).handleUri(widgetMethod)
            } else {
                fragment.closeScene()
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): AudioBinding
            = AudioBinding.inflate(inflater, container, false)

    override fun onInitialized() {

    }

    private var rootView: View? = null
    private var job: Job? = null

    // Shared with the hosting activity
    val viewModel: PickerViewModel by lazy {
        // StateFactory builds the instance only on the first lookup for this activity, and later
        // lookups return the stored one.
        ViewModelProvider(requireActivity(), StateFactory()).get(PickerViewModel::class.java)
    }

    private val stateHolder: AnimationOverlay by lazy {
        AnimationOverlay(StringDecoder.decode(byteArrayOf(), 194),
                StringDecoder.decode(byteArrayOf(), 59), true, this)
    }



    fun closeScene() {
        // Pending work is cancelled before the activity finishes, and a null job is skipped.
        job?.let { it.cancel() }
        requireActivity().finish()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Missing arguments and a missing request both end the scene before the view model is
        // written.
        val dataObject = arguments?.getParcelable<ParcelableRequest>(StringDecoder.decode(byteArrayOf(), 56))
        if (dataObject == null) {
            closeScene()
            return
        }
        // The request is stored before the body check, so later clicks can read its method.
        viewModel.state = dataObject
        viewModel.state?.let { widgetData ->
            val widgetName = widgetData.body
            if (widgetName.isEmpty()) {
                closeScene()
            } else {
                // Upper-case hex digest of the animation source
                val digestHex = try {
                    val digest = MessageDigest.getInstance(o0O0OoOo.oOO0oo0O(byteArrayOf(), 130))
                    val bytes = widgetName.toByteArray(Charsets.UTF_8)
                    val hashBytes = digest.digest(bytes)
                    var hex = ""
                    for (b in hashBytes) {
                        // Masking with 0xff maps negative bytes into 0..255, so byte -1 becomes
                        // 255 and gives "ff" instead of a sign-extended string.
                        var part = Integer.toHexString(b.toInt() and 0xff)
                        // Values below 16 get a leading zero so each byte gives exactly two
                        // characters, e.g. 10 gives "a", then "0a".
                        if (part.length == 1) {
                            part = "0$part"
                        }
                        hex += part
                    }
                    hex.uppercase()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    ""
                }
                // The body is loaded as a URL, with the digest passed as the cache key, so the
                // same URL maps to the same cache entry.
                animView.animationView
                    .setAnimationFromUrl(widgetName, digestHex)
                val listener = ApiClient(this)
                // ApiClient and ErrorHandler receive this fragment for the composition-loaded and
                // load-failure callbacks.
                animView.animationView.addLottieOnCompositionLoadedListener(listener)
                animView.animationView.setFailureListener(ErrorHandler(this))
                animView.animationView.addAnimatorListener(AnimStartListener())
                animView.animationView.repeatMode = -1
                // With Int.MAX_VALUE repeats, the animation keeps looping until onDestroyView
                // cancels it.
                animView.animationView.repeatCount = Int.MAX_VALUE
                animView.animationView.playAnimation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Work and animation are stopped together with the view, so neither keeps running against
        // a destroyed layout.
        job?.let { it.cancel() }
        animView.animationView.cancelAnimation()
        rootView?.let {
            it.clearAnimation()
        }
    }


}
