package app.catalog.entry

/** One step of a scene's group (AppGroup.apps): its label and the work it runs, answering whether it succeeded. */
class ActionHandler(val label: String, val handler: suspend () -> Boolean)
