/*
 * Ignores the index, shows the owner's start button, then plays its spin animation.
 */
package app.wallet.ui

class OwnerRefreshHandler(private val wrapper: FragmentHost) : (Int) -> Unit {
    override fun invoke(index: Int) {
        wrapper.owner.showStartButton()
        wrapper.owner.playSpinAnimation()
    }
}
