package app.model.notice

/** How urgently a notice or scene is shown, under the names its callers use. */
enum class Priority {
    Normal, NORMAL, DEFAULT, HIGH, HIGH_PRIORITY,
}
