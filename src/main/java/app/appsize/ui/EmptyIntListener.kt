/*
 * Provides an OnCheckListener whose onItemChecked ignores every index, for places that need a
 * listener but no reaction.
 */
package app.appsize.ui

import app.cleanup.adapter.AppManagerAdapter.OnCheckListener

// ---------------------------------------------------------------------------
// EmptyIntListener — no-op list listener
// ---------------------------------------------------------------------------

class EmptyIntListener : OnCheckListener {
    override fun onItemChecked(index: Int) { /* intentionally empty */ }
}
