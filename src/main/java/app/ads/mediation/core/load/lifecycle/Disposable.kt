package app.ads.mediation.core.load.lifecycle

import android.os.Handler
import android.os.Looper
import ads.banner.view.Direction

/**
 * Base of the mediation loader's request elements: a named request whose state changes are handed to
 * [setTimer], with a timeout that, once started, calls [animView] when it runs out, unless the element is
 * detached (it got its ad, or was released) first.
 */
abstract class Disposable(val name: String) {
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutTask = Runnable { animView() }

    /** The log tag of this element. */
    val stateHolder: String get() = name

    /** How long the element waits for its ad, in ms, when its timer is started without one. */
    var timeout: Long = 0L
        private set

    fun setTimeout(ms: Long) {
        timeout = ms
    }

    fun getLabel(): String = name

    /** Starts (or restarts) the timeout; a timeout of 0 or less sets none. */
    fun startTimer(ms: Long) {
        detach()
        if (ms > 0) handler.postDelayed(timeoutTask, ms)
    }

    /** Stops the timeout. */
    fun detach() {
        handler.removeCallbacks(timeoutTask)
    }

    /** Hands a state change and its message on to [setTimer]. */
    fun complete(direction: Direction, message: String) {
        setTimer(direction, message)
    }

    /** Called when the timeout runs out. */
    open fun animView() {
        detach()
    }

    abstract fun setTimer(direction: Direction, message: String)
}
