package lib.appproxy.core.at.update.guard

import java.util.concurrent.atomic.AtomicBoolean

/** Keeps two online-time updates from running at once: busy while one is being recorded. */
object UpdateGuard {
    private val busy = AtomicBoolean(false)

    fun isBusy(): Boolean = busy.get()

    /** Runs [block] holding the guard; does nothing and returns false when another update holds it. */
    fun runGuarded(block: () -> Unit): Boolean {
        if (!busy.compareAndSet(false, true)) return false
        try {
            block()
        } finally {
            busy.set(false)
        }
        return true
    }
}
