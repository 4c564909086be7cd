package app.navigation.service

import android.content.Context
import android.content.Intent

/** A service plugged in through the router: its life cycle, its listeners and the intents it handles. */
interface Plugin {
    fun getVersion(): String
    fun initialize(context: Context)
    fun getName(): String
    fun start()
    fun register(listener: AdLoader)
    fun unregister(listener: AdLoader)
    fun onReceive(context: Context, intent: Intent)
    fun onMessage(context: Context, messageIntent: Intent)
    fun stop()
    fun destroy()
    fun getState(): PluginState
    fun isEnabled(): Boolean
}

/** A listener registered with a [Plugin]. */
interface AdLoader

/** A plugin's state; [instance] is the state of a plugin that is not there. */
class PluginState {
    companion object {
        @JvmField
        val instance = PluginState()
    }
}
