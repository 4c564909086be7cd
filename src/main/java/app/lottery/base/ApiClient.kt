/*
 * Ties a client to a LifecycleOwner: on creation it loads a stored flag from the default MMKV into
 * the shared enabledState LiveData and starts observing the owner. On ON_DESTROY it removes itself
 * from the shared ListenerRegistry and drops its callback, so no result reaches a destroyed
 * screen. The companion supplies the shared logger and refreshLogin, which restarts a social login
 * for a given client.
 */
package app.lottery.base

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.text.codec.table.StringLookup
import androidx.lifecycle.LifecycleEventObserver
import app.ui.di.AppComponentHolder
import app.ui.log.Logger
import app.ui.state.ComponentState
import app.wechat.auth.dto.OAuthToken
import app.wechat.auth.shared.ListenerRegistry
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import social.agent.SocialManager

class ApiClient(context: Context, private val owner: LifecycleOwner) : LifecycleEventObserver {

    /**
     * Created on the first getComponentState call, then reused.
     */
    private val component = lazy {
        ComponentState(this.owner)
    }
    interface ResultCallback {
        fun onResult(code: Int, token: OAuthToken?)
    }

    private val provider by lazy {
        AppComponentHolder.baseAppComponent.provideComponentProvider()
    }

    private val mmkvStore = MMKV.defaultMMKV()

    /**
     * Held weakly so this client does not keep the context alive.
     */
    val contextRef = WeakReference(context)
    var callback: ResultCallback? = null

    internal val gson get() = provider.gson()

    internal fun schedulers() = provider.schedulers()


    init {
        // enabledState lives in the companion, so each new client overwrites the value every
        // observer sees; LiveData.setValue must run on the main thread.
        enabledState.value = mmkvStore.decodeBool(StringLookup.lookup(byteArrayOf(), 106), false)
        owner.lifecycle.addObserver(this)
    }


    fun setSaveEnabled(enabled: Boolean) {
        mmkvStore.encode(o0O0OoOo.oOO0oo0O(byteArrayOf(), 221), enabled)
    }

    fun getComponentState(): ComponentState {
        return component.value
    }


    companion object Factory {
        /**
         * A single instance shared by every ApiClient.
         */
        val enabledState = MutableLiveData<Boolean>()

        init {
            // Decoded when the class loads; the results are not used.
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 52)
            StringLookup.lookup(byteArrayOf(), 247)
        }

        /**
         * The getter builds a tagged logger on each access.
         */
        internal val logger
            get() = Logger.tag(o0O0OoOo.oOO0oo0O(byteArrayOf(), 6))

        internal fun refreshLogin(client: ApiClient) {
            SocialManager.getInstance().login(1, FailureToastCallback(client))
        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 202))


            // Throws NullPointerException if the registry instance is unset; removal is
            // synchronized on the registry, the same lock used for its listener list.
            val registry = ListenerRegistry.instance.value!!
            synchronized(registry) {
                registry.listeners.remove(this)
            }

            // Cleared so late results are not delivered after destruction.
            callback = null
        }
    }
}
