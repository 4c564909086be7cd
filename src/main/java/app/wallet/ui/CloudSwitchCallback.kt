package app.wallet.ui

/** The page's background was switched: the cloud plays again from where it stood. */
class CloudSwitchCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.playCloudAnim()
    }
}
