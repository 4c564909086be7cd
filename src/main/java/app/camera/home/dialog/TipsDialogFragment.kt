/*
 * Shows a tips dialog with a title, a message and two buttons, and each button closes it.
 * newInstance packs the title and message into the fragment arguments. onActivityCreated reads
 * them back, fills the bound views and wires each button to pass a code to onResult before
 * dismissing. Outside touches and the back key are blocked.
 */
package app.camera.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.home.main.R
import app.camera.home.main.databinding.StatusObservable
import app.common.ui.core.dialog.BaseDialogFragment
import app.support.crypto.strings.codec.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

class TipsDialogFragment : BaseDialogFragment(){

    lateinit var binding: StatusObservable
    /**
     * Filled from the arguments in onActivityCreated, and stays empty when the arguments are
     * missing or lack the key.
     */
    private var title = ""
    private var message = ""

    companion object{
        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 1)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 33)
        }

        fun newInstance(title: String, message: String) : TipsDialogFragment{
            val bundle = Bundle()
            bundle.putString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 180), title)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 240), message)
            return TipsDialogFragment().apply { arguments = bundle }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.magic_dialog_tips, container, false, null) as StatusObservable
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(TipsBackKeyListener())

        // getString with a default returns "" instead of null when a key is absent, so the text
        // views never get null.
        arguments?.run {
            title = getString(StringDecoder.decode(byteArrayOf(), 30), "")
            message = getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 224), "")
        }

        binding.titleView.text = title
        binding.messageView.text = message

        binding.positiveButton.setOnClickListener {
            onResult(-1)
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws once state has been saved.
            dismissAllowingStateLoss()
        }
        binding.negativeButton.setOnClickListener {
            onResult(-3)
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun release() {

    }
}
