package app.appsize.ui

import app.cleanup.adapter.AppManagerAdapter

class NoopPageListener : AppManagerAdapter.OnCheckListener {
    override fun onItemChecked(page: Int) {
        // No operation required for this interaction
    }
}
