package app.bootstrap2

import androidx.work.ExistingPeriodicWorkPolicy

/** What a new periodic schedule does to one already there: by default the running one is kept. */
enum class SchedulePolicy(val workPolicy: ExistingPeriodicWorkPolicy) {
    DEFAULT(ExistingPeriodicWorkPolicy.KEEP),
    REPLACE(ExistingPeriodicWorkPolicy.UPDATE)
}
