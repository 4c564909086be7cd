/*
 * Adapts a Boolean callback to accept Any?, so a null or non-Boolean argument throws on the cast.
 */
package app.keyboard.files

class BooleanCallbackAdapter(val delegate: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        delegate(value as Boolean)
    }
}
