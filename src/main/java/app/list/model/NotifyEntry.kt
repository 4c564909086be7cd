package app.list.model

/** A notification kept by the notification cleaner: its key (the same notification has the same key), app, texts and time. */
data class NotifyEntry(
    val key: String,
    val packageName: String,
    val title: String,
    val text: String,
    val postTime: Long
)
