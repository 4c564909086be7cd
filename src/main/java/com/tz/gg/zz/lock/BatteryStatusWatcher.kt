package com.tz.gg.zz.lock

import O0O00O.ooO0o0o0.ooO0o0o0.o0O0oo00.o0O0oo00
import O0O00O.ooO0o0o0.ooO0o0o0.oOOo0o.oOO000o

import android.content.Context
import android.content.IntentFilter
import android.os.Handler

import core.base.common.constants.watch.WatchConstants
import core.base.common.log.output.logger.Logger
import core.feature.module.scene.lockscreen.battery.BatteryReceiver
import core.lifecycle.observer.AdRenderBannerNativeBinding

import ooOOOoo0.o00oOOo.O00O0000
import androidx.lifecycle.LifecycleOwner

class BatteryStatusWatcher(val context: Context) : AdRenderBannerNativeBinding {
    val batteryLevel = O00O0000<Int>()
    var disposable: o0O0oo00? = null
    var batteryReceiver: BatteryReceiver? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun startMonitoring() {
        if (disposable != null) return
        disposable = BatteryReceiver
            .observe()
            .o0ooOOo0(O0O00O.ooO0o0o0.ooO0o0o0.oO0o000.ooO0o0o0.ooO0o0o0())
            .o00o0oo0(O0O00O.ooO0o0o0.ooO0o0o0.ooO0o0o0.oo0oooOO.oo000OOO.oo000OOO())
            .oOO000o(
                onSuccess = { status -> batteryLevel.oOOOo0o(status.level()) }
            )

        batteryReceiver = BatteryReceiver()
        val filter = IntentFilter().apply {
            addAction(WatchConstants.batteryChangedAction())
            addAction(WatchConstants.powerConnectedAction())
            addAction(WatchConstants.powerDisconnectedAction())
        }
        context.registerReceiver(batteryReceiver, filter)
    }

    fun stopMonitoring() {
        Logger.log(
            WatchConstants.batteryStopLog()
        )
        disposable?.let {
            try {
                it.dispose()
                disposable = null
            } catch (_: Exception) {
                return
            }
            disposable = null
        }
        batteryReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (_: Exception) {
            }
        }
        handler.removeCallbacks(pollRunnable)
    }

    // Calls startMonitoring every second
    val handler = Handler()
    val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            startMonitoring()
            handler.postDelayed(this, 1000L)
        }
    }

    fun startPolling() {
        Logger.log(
            WatchConstants.batteryStartLog()
        )
        handler.post(pollRunnable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startPolling()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopMonitoring()
    }
}
