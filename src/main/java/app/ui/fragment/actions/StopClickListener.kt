package app.ui.fragment.actions

import app.ui.host.HostActivity
import core.state.ModeHolder

class StopClickListener(private val owner: DustFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        if (owner.currentMode == 1) {
            owner.getRunner().dispose()
            owner.currentMode = 0
        }
        ((owner.getViewModel() as HostActivity).modeHolder.value as ModeHolder).setMode(0)
    }
}
