/*
 * Keeps per-position selection flags in a plain map and pushes that map to an observable after
 * each change. Other observables and maps hold the rest of the form's screen state.
 */
package app.state.form

import app.model.AppInfo
import app.cleanup.adapter.AppManagerAdapter
import java.math.BigDecimal
import androidx.lifecycle.ViewModel
import lib.lifecycle.ObservableValue2

class FormState : ViewModel() {
    val selections = mutableMapOf<Int, Boolean>()
    var choices = mutableMapOf<Int, AppManagerAdapter>()
    fun setSelection(
        position: Int,
        selection: Boolean
    ) {
        selections[position] = selection
        selectionState.update(selections)
    }

    /**
     * Starts with its own empty map, so it reflects the selections only after the first
     * setSelection call.
     */
    var selectionState: ObservableValue2<MutableMap<Int, Boolean>> = ObservableValue2<MutableMap<Int, Boolean>>(mutableMapOf())

    var amount = ObservableValue2<BigDecimal>(BigDecimal(0L))
    var title = ObservableValue2<String>("")
    val flags = mutableMapOf<String, Boolean>()
    var selectedItems = ObservableValue2<MutableSet<AppInfo>>(mutableSetOf())
    var enabled = ObservableValue2<Boolean>(false)
    var label = ObservableValue2<String>("")
}
