package app.util.collection

/** List helpers. */
object ListUtils {
    /** The list's item at [index]. */
    @JvmStatic
    fun <T> itemAt(list: List<T>, index: Int): T = list[index]

    /** A copy of [list] in random order (AbstractCleanPage takes the first few as its targets). */
    @JvmStatic
    fun <T> shuffled(list: List<T>): List<T> = list.shuffled()
}
