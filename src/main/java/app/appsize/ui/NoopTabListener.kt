package app.appsize.ui

import app.cleanup.adapter.AppManagerAdapter

class NoopTabListener : AppManagerAdapter.OnCheckListener {
    override fun onItemChecked(tab: Int) {
        // No operation required for this interaction
    }
}
