/*
 * A modal two-button dialog fragment: onCreateView inflates and keeps the data-binding layout, and
 * onActivityCreated, which runs after it, makes the dialog non-cancellable and wires both buttons.
 * Each button passes its DialogInterface constant to setResultCode and then dismisses the
 * fragment.
 */
package app.camera.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.widget.dialog.BaseDialogFragment
import app.camera.home.databinding.ChangeBgDialogBinding

class ChangeBgDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeBgDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            ChangeBgDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true only for KEYCODE_BACK consumes back presses, while every other key
        // returns false and keeps its normal handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // consume the back key so the dialog stays open
            keyCode == KeyEvent.KEYCODE_BACK
        }

        binding.btnPositive.setOnClickListener({
            setResultCode(DialogInterface.BUTTON1)
            dismissAllowingStateLoss()
        })

        binding.btnNeutral.setOnClickListener({
            setResultCode(DialogInterface.BUTTON3)
            dismissAllowingStateLoss()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onDismissCleanup() {
        //do nothing
    }

    companion object { }
}
