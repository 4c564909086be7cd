package ad.delay.sdk.popup.session.state

/**
 * The current pop-up session's state; the pop-up clears it when it hands the user on to its target. Only [clear] is
 * called and nothing in the tree says what the state holds, so there is nothing to clear.
 */
class SessionState private constructor() {
    fun clear() {}

    companion object {
        private val instance = SessionState()

        @JvmStatic
        fun getInstance() = instance
    }
}
