/*
 * Mirrors animation state updates onto the loading dialog's views. A failed state with a label
 * shows that label as both the percentage text and the progress value. An ended state marks the
 * fragment finished and completes loading. If parsing or the view updates fail, the error is
 * logged and the bar falls back to 10.
 */
package app.ui.loading.dialog

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import animation.state.AnimationState
import com.strings.codec.core.text.StringDecoder

class ProgressObserver<T>(
    val state: Holder
) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast is unchecked, so any value that is not an AnimationState throws
        // ClassCastException here.
        val state = t as AnimationState
        if (state.isFailed()) {
            // A null label leaves both views unchanged.
            state.label?.let { label ->
                try {
                    // The label carries the progress as a decimal number.
                    val value = label.toFloat().toInt()
                    val percentText: TextView = LoadingDialogFragment.binding(this.state.fragment).percentText
                    percentText.text = "$value%"
                    val progressBar: ProgressBar = LoadingDialogFragment.binding(this.state.fragment).progressBar
                    progressBar.progress = value
                } catch (e: Exception) {
                    LoadingDialogFragment.broker(LoadingDialogFragment.TAG)
                        .error(StringDecoder.decode(byteArrayOf(), 188) + e.message)
                    val progressBar: ProgressBar = LoadingDialogFragment.binding(this.state.fragment).progressBar
                    progressBar.progress = 10
                }
            }
        } else if (state.isEnded()) {
            val fragment = this.state.fragment
            fragment.isFinished = true
            LoadingDialogFragment.completeLoading(fragment)
        }
    }
}
