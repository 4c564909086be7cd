/*
 * Holds one notice's identity, display text and state; type, key, tag and pinned are fixed at
 * construction, while the text, timing and dismissal can change later.
 */
package app.model.notice

data class Notice(
    val type: Int,
    val key: String,
    val tag: String,
    var label: String,
    var hint: String,
    var subtitle: String,
    var title: CharSequence,
    var body: CharSequence,
    var extra: String = "",
    var actions: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var owner: Priority? = Priority.Normal,
    var summary: CharSequence? = null,
    var dismissed: Boolean = false,
    val pinned: Boolean = true
)
