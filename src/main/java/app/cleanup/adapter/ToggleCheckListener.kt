/*
 * Stores a row's checked state in the view model's flags, keyed by package name, then has the
 * adapter recompute its total size.
 */
package app.cleanup.adapter

import android.widget.CompoundButton

class ToggleCheckListener(
    val owner: AppManagerAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val packageName = owner.items.elementAt(position).packageName
        owner.viewModel.flags[packageName] = isChecked
        owner.updateTotalSize()
    }
}
