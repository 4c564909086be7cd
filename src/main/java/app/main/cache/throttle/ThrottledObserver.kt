package app.main.cache.throttle

import androidx.lifecycle.Observer
import app.forceshow.core.SettingsHolder
import app.text.codec.bytes.xor.StringDecoder
import kotlin.math.abs

abstract class ThrottledObserver<T> : Observer<T> {

    @JvmField
    var lastChangeTime = 0L

    override fun onChanged(value: T) {
        val previousMs = lastChangeTime
        val nowMs = System.currentTimeMillis()
        if (abs(nowMs - previousMs) >= 1_000 * 2) {
            deliver(value)
            lastChangeTime = System.currentTimeMillis()
        } else {
            // 两秒内的重复变化只记录，不分发
            SettingsHolder.getPrefs().warn(StringDecoder.decode(byteArrayOf(), 136) + value)
        }
    }

    abstract fun deliver(value: T)
}
