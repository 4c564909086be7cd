package app.base.core.lib.dialog

import android.content.DialogInterface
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
 * A dialog whose content is the binding [onCreateView] gives. Its window takes [windowWidth] x [dialogHeight]
 * (by default [windowHeight]) over [backgroundDrawable] (by default [createBackground]); [onDialogShown] runs
 * when it shows, [onDialogHidden] when it closes; [setResult] hands a result code to [onResult].
 */
abstract class BaseDialogFragment : DialogFragment(), GiftSender {

    /** Receives the result set with [setResult]. */
    var onResult: ((Int) -> Unit)? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open val windowWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val windowHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val dialogHeight: Int
        get() = windowHeight

    open val backgroundDrawable: Drawable?
        get() = createBackground()

    open fun createBackground(): Drawable? = null

    open fun onDialogShown() {}

    open fun onDialogHidden() {}

    fun setResult(code: Int) {
        onResult?.invoke(code)
    }

    /** Shows the dialog when subscribed; each result code it sets then comes down the stream. */
    override fun send(manager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResult = { emitter.onNext(it) }
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(windowWidth, dialogHeight)
            backgroundDrawable?.let { setBackgroundDrawable(it) }
        }
        onDialogShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogHidden()
    }
}
