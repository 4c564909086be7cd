/*
 * Accepts an Int and does nothing, for use wherever an (Int) -> Unit is required.
 */
package app.feed.ui.actions

object NoOpIntAction : (Int) -> Unit {

    override fun invoke(value: Int) {

    }

}
