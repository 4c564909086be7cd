package app.activity.tracker

/** Marks an activity that an outside SDK's page runs in: the start module's activity tracker counts them apart. */
interface ViewFactory
