/*
 * Int callback ignoring its argument; runs showGoldFly on the held fragment, then
 * playScratchAudio.
 */
package app.mirorio.home

internal class AdLoader(private val fragment2: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        MirorioHomeFragment.showGoldFly(fragment2)
        fragment2.playScratchAudio()
    }
}
