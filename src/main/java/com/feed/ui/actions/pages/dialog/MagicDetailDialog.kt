package com.feed.ui.actions.pages.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.lib.dialog.BaseDialogFragment
import app.camera.home.main.databinding.StatusObservable
import com.eandroiddt.app.R
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * The effect result page's leave dialog: it names the effect (the label its opener puts in its arguments);
 * stay (positive) closes it with -1, leave (negative) closes it with -3 and the page's activity.
 */
class MagicDetailDialog : BaseDialogFragment() {

    lateinit var binding: StatusObservable

    override val windowHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.magic_dialog_tips, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // the same (hidden) argument key the result page writes the label under
        binding.titleView.text = arguments?.getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 169), "") ?: ""
        binding.positiveButton.setOnClickListener {
            setResult(-1)
            dismissAllowingStateLoss()
        }
        binding.negativeButton.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }
}
