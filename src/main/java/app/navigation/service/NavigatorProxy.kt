/*
 * Forwards every Plugin call to a delegate that Router looks up again on each call, so the proxy
 * holds no state itself. With no delegate, the query methods return fallbacks: empty strings,
 * false, or the shared PluginState. The other calls do nothing, except the two intent methods,
 * which start the intent themselves.
 */
package app.navigation.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util.Router

object NavigatorProxy : Plugin {

    override fun getVersion(): String {
        return getDelegate()?.getVersion() ?: ""
    }

    override fun initialize(context: Context) {
        getDelegate()?.initialize(context)
    }

    override fun getName(): String {
        return getDelegate()?.getName() ?: ""
    }

    override fun start() {
        getDelegate()?.start()
    }

    override fun register(listener: AdLoader) {
        getDelegate()?.register(listener)
    }

    override fun unregister(listener: AdLoader) {
        getDelegate()?.unregister(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        getDelegate()?.onReceive(context, intent) ?: run {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. This
            // assignment replaces any flags the intent already carries.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onMessage(context: Context, messageIntent: Intent) {
        getDelegate()?.onMessage(context, messageIntent) ?: run {
            // This is the same fallback as onReceive: flags are overwritten only when the context
            // is not an Activity.
            if (context !is Activity) {
                messageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(messageIntent)
        }
    }

    override fun stop() {
        getDelegate()?.stop()
    }

    fun getDelegate(): Plugin? {
        // Because the lookup runs on each call, a delegate registered later is picked up. A null
        // result from Router casts to null.
        return Router.getService(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 147)) as Plugin?
    }

    override fun destroy() {
        getDelegate()?.destroy()
    }

    override fun getState(): PluginState {
        return getDelegate()?.getState() ?: PluginState.instance
    }

    override fun isEnabled(): Boolean {
        return getDelegate()?.isEnabled() ?: false
    }
}
