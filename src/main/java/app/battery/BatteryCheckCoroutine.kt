/*
 * Hands Battery.stateNotifier::accept to the suspending Battery.batteries.dispatch call.
 */
package app.battery

public suspend fun BatteryCheckCoroutine(){
    Battery.batteries.dispatch(Battery.stateNotifier::accept)
}
