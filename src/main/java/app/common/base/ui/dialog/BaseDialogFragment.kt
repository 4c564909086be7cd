package app.common.base.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.common.core.gift.GiftSender
import io.reactivex.rxjava3.core.Observable

/**
 * Base of the binding dialogs: the subclass gives the binding, the theme, the size and the window
 * background; a dialog hands a result code to whoever opened it through [setResult].
 */
abstract class BaseDialogFragment : DialogFragment(), GiftSender {

    /** The last result code set by the dialog (0 while none). */
    var resultCode: Int = 0
        private set

    /** Told the result code each time the dialog sets one. */
    var onResultListener: ((Int) -> Unit)? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogTheme(): Int = 0

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getBackgroundDrawable(): Drawable? = null

    open fun initData() {}

    open fun onDestroyBinding() {}

    fun setResult(code: Int) {
        resultCode = code
        onResultListener?.invoke(code)
    }

    /** Shows the dialog when subscribed; each result code it sets then comes down the stream. */
    override fun send(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResultListener = { emitter.onNext(it) }
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        if (theme != 0) setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getDialogWidth(), getDialogHeight())
        }
    }
}
