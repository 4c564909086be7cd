package com.app.core.network.monitor.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the network was reachable at the last check (NetworkUpdate's socket test). */
object NetworkStatus {
    private val state = MutableLiveData<Boolean>()

    @Volatile
    @JvmStatic
    var isConnected: Boolean = false
        private set

    /** The reachability, observable. */
    @JvmStatic
    val connected: LiveData<Boolean>
        get() = state

    @JvmStatic
    fun update(connected: Boolean) {
        isConnected = connected
        state.postValue(connected)
    }
}
