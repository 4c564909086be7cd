/*
 * Returns the given string unchanged; INSTANCE holds one shared instance.
 */
package app.console.props

class StringEchoLogger : (String) -> String {
    override fun invoke(defaultTarget: String): String {
        return defaultTarget
    }

    companion object {
        val INSTANCE = StringEchoLogger()
    }
}
