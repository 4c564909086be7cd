/*
 * Handles a checkbox toggle for one item. Checking adds the item's timestamp to the form's offset
 * and appends the item. Unchecking subtracts the timestamp and removes the item. The changed form
 * is then published again.
 */
package app.clean.fragment

import app.junk.model.Marker
import app.viewmodel.FormViewModel

class ItemSelector(private val presenter: TencentCleanFragment) : (Boolean, Marker) -> Unit {
    override fun invoke(checked: Boolean, item: Marker) {
        val vm = presenter.obtainViewModel() as FormViewModel
        if (checked) {
            vm.defaultForm.offset += item.timestamp
            // Remove any earlier entry so the item is listed only once
            if (vm.defaultForm.items?.contains(item) == true) {
                vm.defaultForm.items?.remove(item)
            }

            vm.defaultForm.items?.add(item)
        } else {
            vm.defaultForm.offset -= item.timestamp
            if (vm.defaultForm.items?.contains(item) == true) {
                vm.defaultForm.items?.remove(item)
            }
        }
        // The same form object is assigned back to forms so that its observers see the updated
        // offset and items.
        vm.forms.value = vm.defaultForm
    }
}
