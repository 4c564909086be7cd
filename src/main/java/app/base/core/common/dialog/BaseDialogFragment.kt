package app.base.core.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's binding dialog (app.common.ui.base.dialog.BaseDialogFragment) with a result: its content comes from
 * [onCreateBinding] or [onCreateView]; the page sets [resultCode] (or calls [finishWithResult]); [showForResult]
 * shows it and hands that code on when it closes, after [onDismiss].
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {
    var resultCode: Int = 0
    private val results = PublishSubject.create<Int>()

    fun finishWithResult(code: Int) {
        resultCode = code
    }

    open fun onDismiss() {}

    open fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        super.onCreateContentView(inflater, group)

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        showSafely(manager, tag)
        return results
    }

    override fun onDismissed() {
        onDismiss()
        results.onNext(resultCode)
        results.onComplete()
    }
}
