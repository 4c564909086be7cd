package app.redpack.scenes.data.status

/** The user's withdrawal status as the red-packet pages read it: with [State.NONE] no withdrawal can be made. */
data class StatusInfo(val state: State) {
    enum class State { NONE }
}
