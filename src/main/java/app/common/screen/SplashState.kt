package app.common.screen

/** The splash's state before anything has been asked. */
const val INITIAL_STATE = 0
