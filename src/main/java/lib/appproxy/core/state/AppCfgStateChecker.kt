package lib.appproxy.core.state

/**
 * Reads the SDK config's state code: [IDLE] before any request, [RUNNING] while one is out, [SUCCESS] when a
 * fresh config came back, [DONE] when the request ended and the cached config stays in use, [FAILURE] when it
 * ended with no config at all.
 */
open class AppCfgStateChecker {
    open fun isRunning(state: Int): Boolean = state == RUNNING
    open fun isSuccess(state: Int): Boolean = state == SUCCESS
    open fun isDone(state: Int): Boolean = state == DONE
    open fun isFailure(state: Int): Boolean = state == FAILURE

    companion object {
        const val IDLE = -1
        const val RUNNING = 0
        const val SUCCESS = 1
        const val DONE = 2
        const val FAILURE = 3
    }
}
