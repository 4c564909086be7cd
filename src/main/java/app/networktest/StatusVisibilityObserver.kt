/*
 * Observes a nullable Boolean state. When the flag check passes, it shows the status text.
 * Otherwise, if that text is currently visible, it makes the separate status view invisible.
 */
package app.networktest

import android.view.View
import androidx.lifecycle.Observer
import app.codec.bytes.ByteDecoder

/**
 * 观察者，根据状态显示状态文本，或隐藏状态视图
 */
class StatusVisibilityObserver<T>(private val binding: NetworkTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is neither Boolean nor null throws ClassCastException here.
        val state = value as Boolean?
        if (ByteDecoder.checkFlag(byteArrayOf(-73, -61), 222, state)) {
            binding.requireBinding().statusBinding.statusText.visibility = View.VISIBLE
        } else {
            if (binding.requireBinding().statusBinding.statusText.visibility == View.VISIBLE) {
                binding.requireBinding().statusBinding.statusView.visibility = View.INVISIBLE
            }
        }
    }
}
