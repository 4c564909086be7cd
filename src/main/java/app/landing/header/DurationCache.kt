/*
 * Turns a byte count into a duration label. It divides by unitSize to get seconds, then by 60, 60
 * and 24 in turn. It stops at the first quotient below 1 and builds the label from the previous
 * quotient. unitSize must be set to a positive value before formatDuration, or the fallback text
 * is returned. The class also holds fixed size constants and an entries LiveData.
 */
package app.landing.header

import app.ui.base3.BaseViewModel
import oO0O0O00.o0oo0o0O.MainThreadLiveData

internal class DurationCache: BaseViewModel() {
    /**
     * 2 * 1024 * 1024 = 2,097,152, so mediumSize is 314,572,800 and largeSize is 838,860,800, all
     * within Int range.
     */
    val smallSize = 2 * 1024 * 1024
    val mediumSize = 150 * smallSize
    val largeSize = 400 * smallSize

    /**
     * Bytes per second; while it stays 0 or negative, formatDuration skips the division and
     * returns the fallback branch.
     */
    var unitSize: Long = 0

    // Turns a byte count into seconds at unitSize bytes per second, then into the largest fitting unit.
    fun formatDuration(spentBytes: Long): String {
        val spentTime =
            if (unitSize > 0) {
                // Integer division truncates, so the remainder at each step is dropped. For
                // example, 7,200,000 bytes at unitSize 1,000 gives 7,200 s, then 120 min, then 2
                // h, then 0 days, so the hours branch is used with 2.
                val step1 = spentBytes / unitSize
                if (step1 < 1)
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 185)
                else {
                    val step2 = step1 / 60
                    if (step2 < 1)
                        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 137, StringBuilder().append(step1))
                    else {
                        val step3 = step2 / 60
                        if (step3 < 1)
                            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 187, StringBuilder().append(step2))
                        else {
                            val step4 = step3 /24
                            if (step4 < 1)
                                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 31, StringBuilder().append(step3))
                            else
                                "$step4"
                        }
                    }
                }

            } else {
                // Reached when unitSize is not positive, which avoids dividing by zero.
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 57)
            }
        return spentTime
    }

    val entries: MainThreadLiveData<Long> = MainThreadLiveData<Long>()

    companion object {
        private val tag = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 96)
    }
}
