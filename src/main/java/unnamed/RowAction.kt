package unnamed

/**
 * The About page's plain rows (the second and third rows, and the extra row bound to the page). What each
 * opens is not in the code (no class or route is named for it): a tap runs nothing.
 */
enum class RowAction : Runnable {
    SECOND, THIRD, EXTRA;

    override fun run() {}
}
