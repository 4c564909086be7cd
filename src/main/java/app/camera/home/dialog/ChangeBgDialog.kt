/*
 * Non-cancelable confirm/cancel dialog fragment whose title and message come from its arguments
 * bundle. Once createView has inflated the binding, onActivityCreated blocks dismissal by back
 * press or outside tap, fills both text views and wires the two buttons. Each button tracks an
 * analytics event, dispatches a result through BaseDialogFragment and then dismisses. Confirm
 * yields BUTTON_POSITIVE and cancel yields BUTTON_NEUTRAL.
 */
package app.camera.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.dialog.BaseDialogFragment
import app.camera.feature.home.databinding.ChangeBgDialogTipsBinding
import app.stats.analytics.core.EventTracker
import oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O

class ChangeBgDialog : BaseDialogFragment() {
    private lateinit var binding: ChangeBgDialogTipsBinding
    /**
     * The empty default remains when there are no arguments, so the title view then shows blank
     * text.
     */
    private var title = ""
    private var message = ""
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        this.binding = ChangeBgDialogTipsBinding.inflate(
            inflater,
            parent,
            false
        )
        return this.binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setOnKeyListener(CancelKeyListener())
        val bundle = this.arguments
        if (bundle != null) {
            // The default "" is returned when the key is absent or mapped to null.
            title = bundle.getString(oOO0oo0O(byteArrayOf(), 39), "")
            message = bundle.getString(oOO0oo0O(byteArrayOf(), 2), "")
        }
        this.binding.title.text = this.title
        this.binding.message.text = message
        // The result is dispatched before dismissal so receivers get it first.
        this.binding.confirm.setOnClickListener {
            EventTracker.track(oOO0oo0O(byteArrayOf(), 139))
            this.dispatchResult(DialogInterface.BUTTON_POSITIVE)
            this.dismissAllowingStateLoss()
        }
        this.binding.cancel.setOnClickListener {
            EventTracker.track(oOO0oo0O(byteArrayOf(), 173))
            this.dispatchResult(DialogInterface.BUTTON_NEUTRAL)
            this.dismissAllowingStateLoss()
        }
    }


    companion object {
        private val TITLE = o0O0OoOo(byteArrayOf(), 206)
        private val MESSAGE = oOO0oo0O(byteArrayOf(), 168)
    }
}
