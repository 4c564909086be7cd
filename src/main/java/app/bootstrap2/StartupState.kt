package app.bootstrap2

/** The start module's state for this run: made when the module is loaded. */
class StartupState {
    @JvmField
    val createdAt: Long = System.currentTimeMillis()
}
