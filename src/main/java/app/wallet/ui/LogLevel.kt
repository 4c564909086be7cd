/*
 * Ignores its int argument; shows the dial's start button and plays its spin animation.
 */
package app.wallet.ui

class LogLevel(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        LotteryDialFragment.showStartButton(fragment)
        LotteryDialFragment.playSpinAnimation(fragment)
    }
}
