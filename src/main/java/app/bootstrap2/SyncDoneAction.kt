package app.bootstrap2

/** Logs that the start's sync-time check has finished. */
object SyncDoneAction : () -> Unit {
    override fun invoke() {
        AppInitializer.logger().info("sync time checked")
    }
}
