/*
 * Holds a shared no-op lambda for callbacks that must do nothing.
 */
package app.list.ui

object AppListUtils{
    val emptyAction: () -> Unit =  {
    }
}
