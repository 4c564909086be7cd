/*
 * Shows a two-button confirmation dialog built from a CleanupArgs object. newInstance stores that
 * object in the fragment's arguments Bundle. onCreateView inflates the layout, reads the object
 * back, fills the title, message and button labels, and wires each button to run its callback and
 * then dismiss. Arguments must be set through newInstance before the view is created; without them
 * the view is returned unfilled and the buttons get no listeners.
 */
package app.ui.cleanup.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.databinding.CleanupDialogBinding
import app.core.util.text.codec.StringDecoder
import app.common.ui.base.dialog.BaseDialogFragment
import app.ui.drawable.RoundedDrawable
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import java.io.Serializable

/**
 * Cleanup dialog fragment.
 */
class CleanupDialogFragment : BaseDialogFragment() {

    /**
     * Cleanup dialog arguments.
     */
    data class CleanupArgs(
        val title: String,
        @Transient val message: SpannableStringBuilder,
        val confirmText: String,
        val cancelText: String,
        @Transient val onConfirm: () -> Unit,
        @Transient val onCancel: () -> Unit
    ) : Serializable

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: CleanupDialogBinding

    override fun onInitData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, CleanupIds.cleanup_dialog_normal, container, false, null)
        arguments?.let {
            // The cast throws if the stored value is absent or is not a CleanupArgs.
            val data = it.getSerializable(o0O0OoOo.oOO0oo0O(byteArrayOf(), 12)) as CleanupArgs
            binding.titleView.text = data.title
            binding.messageView.text = data.message
            binding.confirmView.text = data.confirmText
            binding.cancelView.text = data.cancelText

            // The callback runs before dismiss, so it runs while the dialog is still showing.
            binding.confirmView.setOnClickListener {
                data.onConfirm.invoke()
                dismiss()
            }
            binding.cancelView.setOnClickListener {
                data.onCancel.invoke()
                dismiss()
            }
        }
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return RoundedDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 14)
        }

        fun newInstance(dialogArgs: CleanupArgs): CleanupDialogFragment {
            val args = Bundle()
                .apply {
                    // Java serialization skips the @Transient fields if this Bundle is ever
                    // written out that way.
                    putSerializable(StringDecoder.decode(byteArrayOf(), 34), dialogArgs)
                }
            return CleanupDialogFragment()
                .apply {
                    arguments = args
                }
        }
    }
}
