package app.catalog.entry

/**
 * The record of a pop-up scene (PopupScene.lazyScene): its id, the texts its pop-up shows (title, content, the
 * button's text...), whether the pop-up's answer goes on to the scene (enabled) and its flags, with the fields the
 * scenes fill in as they run (position: the key the scenes manager files the scene under; label and hint: the
 * result's texts, which the result page shows; note, extra, mode).
 */
class RecordItem(
    val id: Int,
    var name: String,
    var tag: String,
    var icon: String,
    var action: String,
    var title: CharSequence,
    var buttonText: CharSequence,
    var cancelText: String,
    var description: CharSequence,
    var enabled: Boolean = true,
    var flags: Int = 0,
) {
    var position: Int = 0
    var extra: String = ""
    var label: String = ""
    var hint: CharSequence = ""
    var note: String = ""
    var mode: Int = 0

    /** Sets the content text the pop-up shows. */
    fun content(text: CharSequence) {
        description = text
    }
}
