/*
 * Tracks battery level for a lifecycle owner and publishes it through batteryLevel. onCreate
 * starts a poll that calls startMonitoring every second. The first call subscribes to
 * BatteryReceiver.observe() and registers a BatteryReceiver for battery and power-connection
 * broadcasts, and later calls return early. onDestroy runs stopMonitoring, which disposes the
 * subscription, unregisters the receiver and removes the poll callback.
 */
package com.tz.gg.zz.lock

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.IntentFilter
import android.os.Handler

import core.base.common.constants.watch.WatchConstants
import core.base.common.log.output.logger.Logger
import core.feature.module.scene.lockscreen.battery.BatteryReceiver
import androidx.lifecycle.DefaultLifecycleObserver

import oO0O0O00.o0oo0o0O.MainThreadLiveData
import androidx.lifecycle.LifecycleOwner

class BatteryStatusWatcher(val context: Context) : DefaultLifecycleObserver {
    val batteryLevel = MainThreadLiveData<Int>()
    var disposable: Disposable? = null
    var batteryReceiver: BatteryReceiver? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun startMonitoring() {
        // A non-null disposable marks monitoring as active, so each later poll tick does nothing
        // beyond rescheduling itself.
        if (disposable != null) return
        disposable = BatteryReceiver
            .observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { status -> batteryLevel.setValueOrPost(status.level()) }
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
            // Rescheduling itself with a 1000 ms delay keeps the loop going until stopMonitoring
            // removes the callback.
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
