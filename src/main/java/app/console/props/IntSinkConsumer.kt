/*
 * An Int callback that ignores its argument and does nothing.
 */
package app.console.props

class IntSinkConsumer : (Int) -> Unit {
    override fun invoke(defaultTarget: Int) {

    }

    companion object {
        val INSTANCE = IntSinkConsumer()
    }
}
