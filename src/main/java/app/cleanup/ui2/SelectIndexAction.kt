/*
 * Selects the owner's component at the given index when invoked.
 */
package app.cleanup.ui2

import mirorio.ui.GalleryMainActivity

class SelectIndexAction(val owner: GalleryMainActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val component = owner.components[index]
        owner.selectComponent(component)
    }
}
