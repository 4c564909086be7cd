package app.cleanup.point

object ErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        // Nothing is done with the error.
    }
}
