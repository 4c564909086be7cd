/*
 * Error event whose message may be null; EventObserver shows only non-null messages.
 */
package app.base.ui

class EventError(val message: String?) : UiEvent()
