/*
 * Shows a non-cancellable guide dialog with an image, title and subtitle for one of four entries,
 * picked at random from the entries other than the one matching the type argument. The companion
 * show() stores the type in the arguments and the result callback, then shows the fragment.
 * onCreateView must run before onActivityCreated, because the latter reads the binding. Tapping
 * close gives result -2, and confirming gives the index of the shown entry.
 */
package app.magic.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.camera.compress.GuideType
import app.camera.image.LoggerHolder
import app.camera.compress.data.Reporter
import app.camera.magic.ui.R
import app.ui.camera.databinding.GuideBinding
import app.base.core.lib.dialog.BaseDialogFragment
import app.guard.text.codec.strings.StringDecoder
import app.talberio.router.setOnDebouncedClick
import kotlin.random.Random
import shield.text.codec.runtime.StringCipher

class UserGuideDialog : BaseDialogFragment() {
    /**
     * Stays empty when there are no arguments, and an empty or unmatched value falls back to
     * GuideType.BL.
     */
    var type = ""
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GuideBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = GuideBinding.inflate(inflater, container, false)
        return binding
    }



    override fun onDialogShown() {

    }

    /**
     * A new fully transparent drawable is returned on each read.
     */
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    // Swallows the back key so the dialog can only be closed through its buttons
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true only for the back key consumes both its down and up events, while
            // every other key returns false and goes on to normal handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Each call is null-safe, so nothing happens if the dialog does not exist yet, which is why it
     * runs from onActivityCreated.
     */
    fun setCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setCancel()
        arguments?.let {
            type = it.getString(StringDecoder.decode(byteArrayOf(), 90), "")
            LoggerHolder.logger.info(StringDecoder.decode(byteArrayOf(), 14) + type)
        }
        // find returns the first constant whose value equals type, and BL is used when none does.
        val guideType = try {
            GuideType.values().find { it.value == type } ?: GuideType.BL
        }catch (e:Exception){
            GuideType.BL
        }

        LoggerHolder.logger.info(StringDecoder.decode(byteArrayOf(), 81) + guideType.ordinal)
        // Picks one of the other guide entries at random
        val it = listOf(0, 1, 2, 3).filter {it != guideType.ordinal}.random(Random)
        LoggerHolder.logger.info(StringDecoder.decode(byteArrayOf(), 244) + it)
        // Because the index is always 0 to 3, exactly one branch sets the image and both texts.
        if (it == 0) {
            binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_bl)
            binding.titleText.text = StringCipher.decrypt(byteArrayOf(), 164)
            binding.subtitleText.text = StringCipher.decrypt(byteArrayOf(), 213)
        } else if (it == 1) {
            binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_tn)
            binding.titleText.text = StringCipher.decrypt(byteArrayOf(), 125)
            binding.subtitleText.text = StringCipher.decrypt(byteArrayOf(), 56)
        }else if (it == 2) {
            binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_mhl)
            binding.titleText.text = StringDecoder.decode(byteArrayOf(), 160)
            binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), 118)
        }else if (it == 3) {
            binding.guideImage.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
            binding.titleText.text = StringDecoder.decode(byteArrayOf(), 138)
            binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), 255)
        }

        // Dismissing with state loss allowed avoids an IllegalStateException if the host state has
        // already been saved.
        binding.closeView.setOnClickListener {
            Reporter.reportThird()
            setResult(-2)
            dismissAllowingStateLoss()
        }
        // The lambda's own argument is ignored, and the result is the index chosen above.
        binding.confirmButton.setOnDebouncedClick { _ ->
            setResult(it)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Shows the guide for [type] (read back under the same argument key) on [manager]; its result codes go to [onResult]. */
        fun show(type: String, manager: FragmentManager, onResult: (Int) -> Unit) {
            // The argument key matches the one read in onActivityCreated, and the fragment is
            // shown with a null tag.
            UserGuideDialog().apply {
                arguments = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 90), type) }
                this.onResult = onResult
            }.show(manager, null)
        }

        init {
            // Result is discarded; the call only runs once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }
}
