package app.common.ui.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog page: [onCreateContentView] makes its views, [onInitData] runs once they exist; the window takes
 * [getDialogWidth] x [getDialogHeight] at [getGravity] over [getBackgroundDrawable]. [dispatchResult] hands
 * a result code to [resultListener].
 */
abstract class BaseDialogFragment : DialogFragment() {
    var resultListener: ((Int) -> Unit)? = null

    abstract fun onInitData()

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getBackgroundDrawable(): Drawable

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    fun dispatchResult(code: Int) {
        resultListener?.invoke(code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateContentView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
            setBackgroundDrawable(getBackgroundDrawable())
        }
    }
}
