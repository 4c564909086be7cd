package app.common.text.join

/** Joins two texts (the wifi scene's lead text and its highlighted part). */
object StringConcat {
    fun concat(first: String, second: String): String = first + second
}
