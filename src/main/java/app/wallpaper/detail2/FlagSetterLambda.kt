/*
 * Two-argument callback that copies the checked flag into the fragment's livePending and ignores
 * the position.
 */
package app.wallpaper.detail2

import kotlin.jvm.internal.Lambda

class FlagSetterLambda(val fragment: WallpaperDetailFragment) : Lambda<Unit>(2), (Int, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean) {
        fragment.livePending = checked
    }
}
