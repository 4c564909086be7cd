/*
 * Observable delegate whose afterChange casts both values to String?, so assigning a non-String
 * throws ClassCastException, while null clears the text.
 */
package mirorio.ui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows each new value in the owner's text view.
class TextUpdater(
    val firstValue: Any?,
    key: Any?,
    val owner: GalleryMainActivity
) : ObservableProperty<Any?>(key) {
    override fun afterChange(property: KProperty<*>, key: Any?, result: Any?) {
        val oldValue = key as String?
        val newValue = result as String?
        val _binding = owner.binding
        _binding.textView.text = newValue
    }
}
