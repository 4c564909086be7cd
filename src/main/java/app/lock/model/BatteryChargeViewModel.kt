package app.lock.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.charge.state.BatteryInfoMapper
import app.charge.state.BatteryInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The charge screen's model: the battery's charge [level] in percent, which [load] reads from its last status broadcast. */
class BatteryChargeViewModel : ViewModel() {

    val level = MutableLiveData<Int>()

    suspend fun load() {
        val reading = withContext(Dispatchers.IO) { BatteryInfoSource.read()?.extras?.let(BatteryInfoMapper::apply) }
        if (reading != null) level.value = reading.level
    }
}
