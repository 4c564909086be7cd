/*
 * Tracks the device's charging state and battery level from system broadcasts and passes each
 * change to two audiences: observers of the shared BatteryState through listeners, and
 * BatteryListener callbacks registered in batteries. Calling onComplete on the object registers
 * both receivers through their registrars; until then only the charging value read once at startup
 * is known. The receivers write into the single state instance through updateState, which
 * optionally publishes it on the main thread and dispatches the charging value on a background
 * coroutine. A level or status broadcast publishes the state but leaves batteries untouched, while
 * plug and unplug broadcasts reach both audiences.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.util.Completable
import app.intent.dispatch.CallbackRegistry
import app.core.base.android.di.holder.AppComponentHolder
import app.core.base.android.diagnostics.logging.LogSink
import app.time.strings.XorStrings
import app.shared.text.codec.StringDecoder
import common.util.function.callback.Consumer2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import shared.observable.ObservableValue2

/**
 * Holds the battery state and registers the battery-related broadcast receivers.
 */
object Battery : Completable {

    /** State published to [listeners]. */
    class BatteryState {
        var level: Int = 0
        /**
         * Starts at 1, but the init block overwrites it with the value reported by BatteryManager.
         */
        var charging: Int = 1
    }

    private val batteryManagerLazy: BatteryManager by lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        application.getSystemService(decode(byteArrayOf(), 16)) as BatteryManager
    }

    /**
     * SupervisorJob keeps a failure in one launched publish or dispatch from cancelling the scope
     * for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    val listeners = ObservableValue2<BatteryState>()
    var state = BatteryState()
    /**
     * Built before the init block runs, because Kotlin initialises properties and init blocks in
     * declaration order.
     */
    private val registrars = listOf(ChargingStateRegistrar(), PowerStateRegistrar())

    init {
        // BatteryManager.isCharging exists only from API 23, so older devices start as discharging
        // (0) until a broadcast arrives; reading it also forces the lazy manager on first access
        // to the object.
        state.charging = if (Build.VERSION.SDK_INT >= 23) if (batteryManagerLazy.isCharging) 1 else 0 else 0
    }

    val batteries = CallbackRegistry<BatteryListener>()
    private val notifier = object : Consumer2 {
        // Written by updateState before each dispatch, so every listener in one dispatch receives
        // the same value.
        var state = 0 // 0 = discharging, 1 = charging
        override fun accept(callback: Any?) {
            (callback as BatteryListener?)?.onStateChanged(state)
        }
    }
    /** The notifier that hands the last charging value to a listener (BatteryCheckCoroutine dispatches it). */
    internal val stateNotifier: Consumer2 get() = notifier

    /**
     * Each registrar catches its own registration failure, so one failing registrar does not stop
     * the other from registering.
     */
    override fun onComplete() {
        logger.log(decode(byteArrayOf(), 113))
        registrars.forEach { it.onComplete() }
    }

    /**
     * The stored state is replaced at once, while the observable update is deferred to the main
     * thread; Main.immediate runs it inline when the caller is already on the main thread.
     */
    fun publish(state: BatteryState) {
        this.state = state
        scope.launch(Dispatchers.Main.immediate) {
            listeners.setValue(state)
        }
    }

    class ChargingStateRegistrar : Completable {
        override fun onComplete() {
            val filter = IntentFilter().apply {
                addAction(decode(byteArrayOf(), 25))
            }
            try {
                context.registerReceiver(receiverLazy, filter)
            } catch (e: Exception) {
                logger.logError(e, decode(byteArrayOf(), 9))
            }
        }

        /**
         * Receives level and status extras from one broadcast and updates both fields of the
         * shared state.
         */
        class ChargingStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) {
                    return
                }
                if (intent.action == null) {
                    return
                }
                if (intent.action == unmask(byteArrayOf(), 25)) {
                    val level = intent.getIntExtra(unmask(byteArrayOf(), 195)
                        , 0)
                    val status = intent.getIntExtra(unmask(byteArrayOf(), 25)
                        , -1)
                    // With a status of 2 (CHARGING) or 5 (FULL) the device counts as charging; a
                    // missing extra defaults to -1 and counts as discharging.
                    val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                    // notify is false here because the publish call below sends the state once,
                    // after the level has also been written.
                    updateState(Battery, if(isCharging) 1 else 0, false)

                    logger.log(unmask(byteArrayOf(), 230) + " $level" + StringDecoder.decode(byteArrayOf(), 212) +isCharging)

                    (Battery.state).apply { this.level = level }.let{
                        Battery.publish(it)
                    }
                }
            }
        }
        /**
         * Created on first registration, so repeated onComplete calls pass the same receiver
         * instance.
         */
        private val receiverLazy: ChargingStateReceiver by lazy{ ChargingStateReceiver() }
        private val context: Context get() = AppComponentHolder.baseAppComponent.application()
    }

    class PowerStateRegistrar : Completable {
        override fun onComplete() {
            val filter = IntentFilter().apply {
                addAction(decode(byteArrayOf(), 202))
                addAction(decode(byteArrayOf(), 224))
            }
            try {
                context.registerReceiver(receiverLazy, filter)
            } catch (e: Exception) {
                logger.logError(e, decode(byteArrayOf(), 159))
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) {
                    return
                }
                if (intent.action == null) {
                    return
                }
                // Actions that match neither branch fall through and change nothing.
                when(intent.action){
                    unmask(byteArrayOf(), 202) -> {
                        logger.log(unmask(byteArrayOf(), 207))
                        updateState(Battery, 1, true)

                    }
                    unmask(byteArrayOf(), 224) -> {
                        logger.log( unmask(byteArrayOf(), 70) )
                        updateState(Battery, 0, true)
                    }
                }
            }
        }
        private val receiverLazy: PowerStateReceiver by lazy{ PowerStateReceiver() }
        private val context: Context get() = AppComponentHolder.baseAppComponent.application()
    }

    fun updateState(me:Battery,charging: Int, notify:Boolean) {
        // Mutates the existing state object instead of replacing it, so anyone holding the earlier
        // reference sees the new value.
        me.state.charging = charging
        if (notify) me.publish(me.state)
        me.notifier.state = charging
        if (notify) {
            // Hands the new charging value to every registered listener
            me.scope.launch {
                // Runs on Dispatchers.Default, not the main thread, so listeners must not assume
                // they are called on the main thread.
                me.batteries.dispatch(me.notifier::accept)
            }
        }
    }

    interface BatteryListener {
        fun onStateChanged(charging: Int)
    }

    /**
     * A logger is looked up again on every access rather than cached.
     */
    val logger get()=LogSink.getLogger(decode(byteArrayOf(), 148))

    /** Undoes the chained XOR on [bytes] in place and reads them as UTF-8. */
    private fun decode(bytes: ByteArray, key: Int): String {
        // Walks from the end so each byte is XORed with its still-encoded predecessor; for bytes
        // 5, 3, 6 and key 1 the loop gives 5, 6, 5, then byte 0 becomes 4, yielding 4, 6, 5.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /** Lets [XorStrings] restore [bytes] in place and reads them as UTF-8. */
    private fun unmask(bytes: ByteArray, key: Int): String {
        // XorStrings changes the array in place, so the array can be read only once after the
        // call.
        XorStrings.decodeXor(bytes, key)
        return String(bytes, Charsets.UTF_8)
    }

}
