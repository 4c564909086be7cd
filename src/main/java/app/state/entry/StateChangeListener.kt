/*
 * Observer that dispatches a ContentType value by ordinal to one of four callbacks whose defaults
 * throw, so subclasses must override each one they can receive.
 */
package app.state.entry

import androidx.lifecycle.Observer

open class StateChangeListener : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Null or other ordinals are ignored; a value of another type fails the cast.
        when((t as ContentType?)?.ordinal) {
            3 -> onStarted()
            4 -> onCancelled()
            6 -> onCompleted()
            7 -> onFailed()
            else -> {}
        }
    }

    open fun onStarted(): Unit = throw NullPointerException()
    open fun onCancelled(): Unit = throw NullPointerException()
    open fun onCompleted(): Unit = throw NullPointerException()
    open fun onFailed(): Unit = throw NullPointerException()
}
