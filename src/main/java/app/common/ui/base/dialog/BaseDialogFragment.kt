package app.common.ui.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.common.core.gift.GiftSender
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog page whose content is a binding (the subclass gives it through [onCreateContentView] or
 * [onCreateView]); [onInitData] runs once the views exist. The window takes [getDialogWidth] x
 * [getDialogHeight] at [getGravity] over [getBackgroundDrawable] (by default [backgroundDrawable]), in
 * [getDialogTheme]. [dispatchResult] / [setResult] hand a result code to [resultListener] / [onResult];
 * [onDismissed] runs when it closes.
 */
abstract class BaseDialogFragment : DialogFragment(), GiftSender {
    var resultListener: ((Int) -> Unit)? = null

    /** Receives the result set with [setResult]. */
    var onResult: ((Int) -> Unit)? = null

    open fun onInitData() {}

    open fun onDismissed() {}

    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw IllegalStateException("${javaClass.name} gives no content view")

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateContentView(inflater, container)

    open fun getBackgroundDrawable(): Drawable? = createBackground()

    open fun createBackground(): Drawable? = backgroundDrawable()

    open fun backgroundDrawable(): Drawable? = null

    open fun getDialogTheme(): Int = 0

    open fun getDialogWidth(): Int = dialogWidth()

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = dialogHeight()

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    fun dispatchResult(code: Int) {
        resultListener?.invoke(code)
    }

    fun setResult(code: Int) {
        onResult?.invoke(code)
    }

    /** Shows the dialog when subscribed; each result code it sets then comes down the stream. */
    override fun send(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResult = { emitter.onNext(it) }
        show(manager, tag)
    }

    /** Shows the dialog unless it is already added or the manager has saved its state. */
    fun showSafely(manager: FragmentManager, tag: String?) {
        if (isAdded || manager.isStateSaved) return
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        if (theme != 0) setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateView(inflater, container)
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
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
