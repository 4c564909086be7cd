package app.lock.battery

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.charge.state.ChargeStateHolder
import app.ui.preview.binding.AppListUtils

/** Shows the charge reading on the charge screen: the charging mark while the battery charges. */
class ChargeStateObserver(@JvmField val fragment: BatteryChargeScreenFragment) : Observer<ChargeStateHolder.ChargeState> {
    override fun onChanged(value: ChargeStateHolder.ChargeState) {
        val binding = fragment.requireBinding() as AppListUtils
        binding.chargingIcon.isVisible = value.charging
    }
}
