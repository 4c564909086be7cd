/*
 * A one-argument function that passes each float it receives to the owner's value holder.
 */
package app.feedback.ui

import kotlin.jvm.internal.Lambda

class ShowOverlayAction(
    val owner: SliderController,
) : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(value: Float) {
        owner.valueHolder.setValue(value)
    }
}
