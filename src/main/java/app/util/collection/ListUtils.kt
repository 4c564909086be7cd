package app.util.collection

/** List helpers. */
object ListUtils {
    /** The list's item at [index]. */
    @JvmStatic
    fun <T> itemAt(list: List<T>, index: Int): T = list[index]
}
