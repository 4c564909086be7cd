/*
 * Singleton event posted after a launch block returns without throwing.
 */
package app.base.ui

object EventFinished : UiEvent()
