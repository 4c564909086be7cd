/*
 * Implements the adapter's check callback by ignoring every checked item id.
 */
package app.appsize.ui

import app.cleanup.adapter.AppManagerAdapter

class EmptyIntListener2 : AppManagerAdapter.OnCheckListener {
    override fun onItemChecked(id: Int) {
    }
}
