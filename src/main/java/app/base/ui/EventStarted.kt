/*
 * Singleton event posted before each launch block runs; EventObserver ignores it.
 */
package app.base.ui

object EventStarted : UiEvent()
