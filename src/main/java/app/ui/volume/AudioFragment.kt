/*
 * Runs a timed vibration session driven by a phase state machine. advancePhase moves between
 * ready, paused and running, and the observer on phaseProperty starts or stops the vibrator and a
 * TickCountdown to match. Pausing saves the current progress in tickBase and cancels the
 * countdown. Resuming restarts it for the remaining lastTick milliseconds with tickCount cleared,
 * so TickCountdown adds new ticks onto tickBase. Callers react through the lambda hooks, and reset
 * returns everything to idle with a 20 s duration, including on lifecycle creation.
 */
package app.ui.volume

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.core.security.text.codec.impl.StringDecoder

class AudioFragment(context: Context) : DefaultLifecycleObserver {
    companion object {
        const val PROGRESS_STEP = 200L
        const val PROGRESS_MAX = 100

        // Values held by [phase] / [phaseProperty]
        const val PHASE_COMPLETE = -1
        const val PHASE_READY = 0
        const val PHASE_PAUSED = 1
        const val PHASE_RUNNING = 2
        const val PHASE_IDLE = 3

        init {
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }

    private val vibrator = context.getSystemService(
        StringDecoder.decode(byteArrayOf(), 124)
    ) as Vibrator

    /**
     * Starts at PHASE_COMPLETE. advancePhase branches on this field while TickCountdown reads
     * phaseProperty, and reset writes only this field, so the two can differ until the next
     * setPhase.
     */
    var phase = -1
    val phaseProperty = object : ObservableProperty<Int>(-1) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            // Mirrors each observed value into phase so that advancePhase sees it.
            phase = newValue

            when (newValue) {
                PHASE_READY -> startVibration()
                PHASE_PAUSED -> {
                    cancelTimers()
                    // Saved so that a later resume continues progress from this value.
                    tickBase = progress
                    resetAction()
                }

                PHASE_RUNNING -> {
                    // The new countdown covers only the time left at the pause; for example,
                    // pausing with 12 400 ms left makes the resumed timer run 12 400 ms.
                    durationMs = lastTick
                    tickCount = 0
                    startVibration()
                }

                PHASE_IDLE -> reset(silent = false)
            }
        }
    }
    var startAction: () -> Unit = {}
    var progressListener: (Int) -> Unit = {}
    var finishAction: () -> Unit = {}
    var stopAction: () -> Unit = {}
    var resetAction: () -> Unit = {}
    private var timer: CountDownTimer? = null
    /**
     * Length of the next countdown: 20 s after reset, shortened to lastTick on resume.
     */
    private var durationMs = 20_000L
    var lastTick = 0L
    var progress = 0
    var tickCount = 0
    var tickBase = 0

    fun reset(silent: Boolean) {
        // Assigned directly, without notifying the observer
        phase = PHASE_IDLE
        durationMs = 20_000L
        lastTick = 0L
        progress = 0
        tickCount = 0
        tickBase = 0
        cancelTimers()
        // TickCountdown.onFinish passes silent, so stopAction is skipped after a natural finish.
        if (!silent) {
            stopAction()
        }
    }

    private fun cancelTimers() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    // Start, then alternate between pause and resume
    fun advancePhase() {
        when (phase) {
            // Both idle and the initial -1 value begin a fresh session.
            PHASE_IDLE, PHASE_COMPLETE -> setPhase(PHASE_READY)
            PHASE_READY -> setPhase(PHASE_PAUSED)
            PHASE_RUNNING -> setPhase(PHASE_PAUSED)
            PHASE_PAUSED -> setPhase(PHASE_RUNNING)
            else -> Unit
        }
    }
    fun buzz() {
        // A repeat of -1 plays the 100 ms pulse once.
        vibrateWaveform(
            longArrayOf(0, 100),
            intArrayOf(255, 255),
            -1,
        )
    }

    private fun vibrateWaveform(pattern: LongArray?, amplitudes: IntArray?, repeat: Int) {
        if (SDK_INT >= VERSION_CODES.O) {
            val effect = VibrationEffect.createWaveform(pattern, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            // Before API 26 the pattern and amplitude arguments are not used; the fixed 0/1000 ms
            // pattern plays with the given repeat.
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    private fun startVibration(
        pattern: LongArray? = longArrayOf(0, 1000),
        amplitutes: IntArray? = intArrayOf(255, 255),
        repeat: Int = 0,
    ) {
        // cancelTimers always clears timer, so each call builds a fresh countdown from durationMs;
        // the default repeat of 0 loops the waveform until the vibrator is cancelled.
        cancelTimers()
        if (timer == null) {
            timer = TickCountdown(this, durationMs, PROGRESS_STEP).start()
        }
        startAction()
        vibrateWaveform(pattern, amplitutes, repeat)
    }

    @JvmName("changePhase")
    private fun setPhase(newPhase: Int) {
        // Goes through the delegate so afterChange runs; ObservableProperty calls it even when the
        // value is unchanged.
        phaseProperty.setValue(this, ::phase, newPhase)
    }

    override fun onCreate(owner: LifecycleOwner) {
        reset(silent = false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
