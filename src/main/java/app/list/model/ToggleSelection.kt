package app.list.model

/** The notifications kept so far, handed to the page at once. */
data class ToggleSelection(val entries: List<NotifyEntry>?)
