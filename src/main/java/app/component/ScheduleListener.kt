package app.component

/**
 * Listens to the app config's schedule (AppConfigManager.scheduler): the SDK's start adds it when the app's
 * router is enabled. What it does when told no file in the tree tells, so it does nothing yet.
 */
object ScheduleListener : () -> Unit {
    override fun invoke() = Unit
}
