package app.award.lib.common.data.gold

/** The tally of the gift dialogs (the balance itself gets each gift's gold through the gold view). */
object GoldCounter {
    @JvmStatic
    val counter = GiftTally()
}

/** The gifts of this run: the one showing is number [size] (1 for the first); [value] is the gold they added. */
class GiftTally {
    var size: Int = 1
        private set
    var value: Float = 0f
        private set

    /** Records the gift showing with the gold it adds; the next gift is the next number. */
    fun adjustValue(delta: Float) {
        value += delta
        size++
    }
}
