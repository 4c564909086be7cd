/*
 * Int callback that ignores its argument, calls showGoldFly for the fragment, then
 * playScratchAudio.
 */
package app.mirorio.home

internal class AdHolder(private val fragment: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        MirorioHomeFragment.showGoldFly(fragment)
        fragment.playScratchAudio()
    }
}
