package app.bootstrap2.remote

import androidx.lifecycle.MutableLiveData

/** The remote switch the server config turns on or off (off until the config says otherwise). */
object RemoteSwitch {
    private val enabled = MutableLiveData(false)

    @JvmStatic
    fun enabledState(): MutableLiveData<Boolean> = enabled

    fun isOn(): Boolean = enabled.value == true
}
