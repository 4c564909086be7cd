/*
 * Sealed root of the events BaseViewModel posts and EventObserver handles.
 */
package app.base.ui

sealed class UiEvent
