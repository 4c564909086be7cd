/*
 * Drives an AudioFragment's progress from a CountDownTimer. Each tick bumps its tick counter,
 * stores the remaining time, computes progress and passes it to progressListener. On finish it
 * fires finishAction and resets the fragment without calling stopAction.
 */
package app.ui.volume

import android.os.CountDownTimer
import android.util.Log

internal class TickCountdown(
    private val audio: AudioFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(
    millisInFuture,
    countDownInterval
) {

    override fun onTick(millisUntilFinished: Long) {
        audio.tickCount++
        audio.lastTick = millisUntilFinished

        // Dividing and then multiplying by PROGRESS_MAX cancel out, so progress equals tickCount:
        // the 37th tick gives 37, and 20 000 ms at 200 ms steps yields about 100 ticks.
        val linearProgress = ((audio.tickCount / AudioFragment.PROGRESS_MAX.toFloat()) * AudioFragment.PROGRESS_MAX.toFloat())
        var nextProgress = linearProgress.toInt()

        // After a resume, progress continues from the saved base and is capped
        if (audio.phaseProperty.getValue(audio, audio::phase) == AudioFragment.PHASE_RUNNING) {
            // For example, pausing at 40 sets tickBase to 40 and the resume clears tickCount, so
            // the third tick shows 43; any sum above 100 shows 100.
            val mappedProgress = audio.tickBase + nextProgress
            if (mappedProgress <= AudioFragment.PROGRESS_MAX) {
                nextProgress = mappedProgress
            } else {
                nextProgress = AudioFragment.PROGRESS_MAX
            }
        }

        audio.progress = nextProgress

        Log.d(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 72),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13) +
                audio.phaseProperty.getValue(audio, audio::phase) +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 149) + nextProgress,
        )
        audio.progressListener(nextProgress)
    }

    override fun onFinish() {
        // Runs before reset, so it can still read progress and lastTick.
        audio.finishAction()
        audio.reset(silent = true)
    }
}
