package app.wallet.ui

/** The medium prize's result dialog closed: the medium prize's flow goes on as when its offer is closed. */
class PrizeResultCallback(private val mediumCallback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(result: Int) {
        mediumCallback(0)
    }
}
