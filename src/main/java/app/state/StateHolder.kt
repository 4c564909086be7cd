package app.state

/**
 * The app's current run state, read by the fetch launcher (request.fetch.RequestFetcher): its [State.mode]
 * picks the page source of the launcher's scenes (mode 1 takes the second source).
 */
object StateHolder {

    class State {
        @Volatile
        var mode: Int = 0
    }

    val state = State()
}
