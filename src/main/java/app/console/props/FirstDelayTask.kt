/*
 * Gates a dialog behind a run count: each run increments a counter, and only from the eighth run
 * on, while the activity is alive, does the task act. If the MMKV flag under key is set it opens a
 * picker; otherwise it builds a password-style input dialog once, wires its confirm button to
 * ConfirmClickListener with this task and the field, and shows it. Later runs re-show the same
 * dialog if it has been dismissed.
 */
package app.console.props

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.common.text.StringDecoder
import com.tencent.mmkv.MMKV
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import io.reactivex.rxjava3.kotlin.subscribeBy

class FirstDelayTask(private val activity: FragmentActivity) : Runnable {
    internal val key = StringDecoder.decode(byteArrayOf(), 138)
    /**
     * Evaluates to 8: runs one to seven return early, and from run eight on every run goes on.
     */
    private val threshold = 3 + 5
    private var retryCount = 0
    internal val store = MMKV.defaultMMKV()
    private var dialog: AlertDialog? = null

    override fun run() {
        // Does nothing until the task has run threshold times
        retryCount++
        if (retryCount < threshold) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        // MMKV's decodeBool yields false for an absent key, so the dialog path is taken until the
        // flag is written.
        if (store.decodeBool(key)) {
            showPicker()
            return
        }
        // The dialog is created only on the first qualifying run; returning here skips the re-show
        // check below.
        if (dialog == null) {
            val editText = EditText(activity)
            editText.hint = StringDecoder.decode(byteArrayOf(), 86)
            editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Caps the entered text at 20 characters.
            editText.filters = arrayOf(InputFilter.LengthFilter(20))
            dialog = AlertDialog.Builder(
                activity,
                android.R.style.Theme_Material_Light_Dialog
            ).setTitle(StringDecoder.decode(byteArrayOf(), 200)).setView(editText)
                .setPositiveButton(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 161),
                    ConfirmClickListener(this, editText)
                )
                .create()
            dialog?.show()
            return
        }
        // A dismissed dialog is shown again on the next run; if it is already showing, the run
        // does nothing.
        if (dialog?.isShowing != true) {
            dialog?.show()
            return
        }
    }

    /**
     * Builds the picker on the activity's fragment manager and subscribes, discarding each emitted
     * Int.
     */
    internal fun showPicker() {
        PickerBuilder()
            .build(activity.supportFragmentManager, o0O0OoOo.oOO0oo0O(byteArrayOf(), 208))
            .subscribeBy { _: Int -> }
    }

}
