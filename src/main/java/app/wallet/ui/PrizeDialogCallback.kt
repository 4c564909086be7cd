package app.wallet.ui

/** A prize dialog closed: the next draw starts by itself when draws are automatic, and the cloud shows the coins. */
open class PrizeDialogCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.isAutoLottery()) {
            fragment.binding().content.ivStart.performClick()
        }
        fragment.playCloudAnim()
    }
}

/** The small prize's dialog closed. */
class SmallPrizeCallback(fragment: LotteryDialFragment) : PrizeDialogCallback(fragment)

/** The large prize's dialog closed. */
class LargePrizeCallback(fragment: LotteryDialFragment) : PrizeDialogCallback(fragment)
