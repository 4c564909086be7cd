package app.battery

public suspend fun BatteryCheckCoroutine(){
    Battery.stateFlow.update(Battery.notifier)
}
