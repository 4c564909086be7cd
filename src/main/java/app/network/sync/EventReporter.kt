package app.network.sync

import app.network.NetworkStateReceiver
import app.network.task.ReporterType
import shared.state.ObservableValue

object EventReporter : BaseTask() {

    @JvmField
    val reporter: NetworkStateReceiver

    @JvmField
    val callback: NetworkStateReceiver.Callback2 =
        object : NetworkStateReceiver.Callback2 {
            override fun onTrigger(deviceID: String) {
                keyPrefix.set(deviceID)
            }
        }

    override fun flush() {
        reporter.start()
    }

    @JvmField
    val keyPrefix: ObservableValue<String> = ObservableValue<String>("")

    init {
        reporter = NetworkStateReceiver(ReporterType.getType(), callback)
    }
}
