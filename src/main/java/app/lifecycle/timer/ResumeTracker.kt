/*
 * Decides on each resume event whether a refresh is wanted, and publishes the answer in an atomic
 * flag. Two stored long values choose the path. If the first is at most 1000, a registry entry
 * decides. Otherwise, if the second is at most 1000, refreshes are spaced by a Fibonacci number of
 * minutes that grows with each accepted refresh. The counters live only in this observer instance
 * and are not persisted.
 */
package app.lifecycle.timer

import app.cache.store2.MmkvStore
import app.crashreport.AppLog2
import app.state.registry.ScreenRegistry
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleEventObserver
import app.text.secure.codec.strings.StringDecoder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ResumeTracker : LifecycleEventObserver {
    /**
     * Counts accepted refreshes on the timed path, and serves as the Fibonacci index for the next
     * wait.
     */
    var resumeCount = 0
    var lastResumeTime = 0L

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 33)
        }
    }

    /**
     * Overwritten on every ON_RESUME, so it holds only the latest decision. It is false unless a
     * registry check returned true.
     */
    val resumed = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_RESUME) {
            var needRefresh = false
            val lastIndexTime = MmkvStore.getInstance().mmkv.decodeLong(
                StringDecoder.decode(byteArrayOf(), 220), 0L
            )
            if (lastIndexTime <= 1000) {
                AppLog2.logError(
                    StringDecoder.decode(byteArrayOf(), 97),
                    StringDecoder.decode(byteArrayOf(), 213)
                )
                val switch = ScreenRegistry.instance.getEntry(4)
                // A missing entry or value yields false.
                needRefresh = switch?.value?.invoke() ?: false
            }
            else {
                // Reached only when the first stored value exceeds 1000. If this one also exceeds
                // 1000, needRefresh stays false.
                val lastTime = MmkvStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 200), 0L)
                if (lastTime <= 1000L) {
                    AppLog2.logError(
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 197),
                        StringDecoder.decode(byteArrayOf(), 95) + resumeCount + o0O0OoOo.oOO0oo0O(byteArrayOf(), 141) + lastResumeTime
                    )

                    val now = System.currentTimeMillis()

                    //自增 分钟数
                    val minCount = when (resumeCount.coerceAtLeast(0)) {
                        0, 1 -> resumeCount
                        else -> run {
                            // 斐波那契数列第 resumeCount 项
                            var a = 0
                            var b = 1
                            (2..resumeCount).forEach { _ ->
                                val s = a + b
                                a = b
                                b = s
                            }
                            b
                        }
                    }

                    AppLog2.logError(
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 141),
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 168) + (now - resumeCount) + StringDecoder.decode(byteArrayOf(), 55) + (minCount * 60 * 1000)
                    )
                    // With lastResumeTime at 0 and minCount at 0, the first check passes at once.
                    if (now - lastResumeTime >= minCount * 60 * 1000) {
                        resumeCount++
                        lastResumeTime = now
                        val switch = ScreenRegistry.instance.getEntry(5)
                        needRefresh = switch?.value?.invoke() ?: false
                    }
                }
            }
            AppLog2.logError(o0O0OoOo.oOO0oo0O(byteArrayOf(), 135), o0O0OoOo.oOO0oo0O(byteArrayOf(), 63) + needRefresh)
            resumed.set(needRefresh)
        }
    }
}
