package app.mirorio.home

/**
 * Int callback ignoring its argument; runs showGoldFly and playScratchAudio on the wrapper's owner
 * fragment.
 */
internal class AnimationStartAction(private val wrapper: ConfirmDialogHandler) : (Int) -> Unit {
    override fun invoke(it: Int) {
        MirorioHomeFragment.showGoldFly(wrapper.owner)
        wrapper.owner.playScratchAudio()
    }
}
