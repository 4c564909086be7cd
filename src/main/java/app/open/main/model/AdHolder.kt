package app.open.main.model

/** The stored option codes (1 to 10) that choose the About page's extra row text. */
enum class AdHolder(val value: Int) {
    First(1), Second(2), Third(3), Fourth(4), Fifth(5), Sixth(6), Seventh(7), Eighth(8), Ninth(9), Tenth(10)
}
