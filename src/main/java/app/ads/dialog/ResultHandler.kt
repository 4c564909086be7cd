/*
 * Handles each result of the ad dialog's request by logging it first. If the host activity is
 * finishing or destroyed, it dismisses the dialog without calling back. Otherwise it forwards the
 * result to the dialog's resultCallback and then acts on the ContentType ordinal.
 */
package app.ads.dialog

import android.app.Activity
import android.view.View
import app.crashreport.AppLog2
import app.kots.KotsActivity
import app.media.model2.ValueConsumer
import app.state.entry.Task
import app.text.codec.decode.core.TextDecoder
import data.model.TaggedValue
import strings.codec.text.decode.StringDecoder

class ResultHandler<T>(val dialog: AdDialogFragment) : ValueConsumer<T> {
    override fun accept(t: T&Any) {
        val result = t as TaggedValue<Task>
        val tag = TextDecoder.decode(byteArrayOf(), 49)
        // Message prefix stored inline, decoded in place
        val bs = byteArrayOf()
        var i1 = 5
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (56 xor bs[0].toInt()).toByte()
        AppLog2.logError(tag, String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 202) + result)
        val activity: Activity? = dialog.getActivity()
        // Allowing state loss lets the dismiss go through on a dying host. The caller's callback
        // is skipped in this case.
        if ((activity != null && activity.isFinishing) || (activity != null && activity.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }
        dialog.resultCallback?.accept(result)
        val ordinal = result.type.ordinal
        when (ordinal) {
            // Ordinal 3 hides the loading view and sets fullScreen, which lets
            // DismissClickListener close the dialog from the close button.
            3 -> {
                val full = dialog.binding.loadingView
                full.setVisibility(View.GONE)
                AdDialogFragment.getArgs(dialog).fullScreen = true
                val binding = dialog.binding
                binding.closeButton.setOnClickListener(DismissClickListener(dialog))
            }

            4 -> {
                // This is the same unlock that PermissionLauncher.ActivityResultCallback performs
                // for ordinal 4.
                if (activity is KotsActivity) {
                    activity.setLocked(false)
                }
            }

            6, 7 -> {
                // Clearing resultCallback before dismissing means any later result is logged but
                // never reaches the caller.
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
