package app.camera.compress

/**
 * The kind of photo effect a page is for. The four effects come first: their order is the tab order of the
 * effect pages (FIRST_TAB..FOURTH_TAB name them by tab). [value] is the name a page is asked for by.
 */
enum class GuideType {
    BEAUTY,
    CARTOON,
    BACKGROUND,
    HAIR_DYENING,
    DEFAULT,
    BL;

    val label: String get() = name

    val value: String get() = name

    companion object {
        val FIRST_TAB = BEAUTY
        val SECOND_TAB = CARTOON
        val THIRD_TAB = BACKGROUND
        val FOURTH_TAB = HAIR_DYENING
    }
}
