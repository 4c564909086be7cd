package app.auth

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer

/** The signed-in state of the user (kept in MMKV) and the lifecycle scope that the sign-in requests are bound to. */
class AuthHelper(val context: Context, val owner: LifecycleOwner) {

    companion object {
        /** Whether a user is signed in, for the pages that show it. */
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        private const val KEY_LOGGED_IN = "auth.logged_in"
    }

    private val scope = Scope(owner)

    fun setLoggedIn(loggedIn: Boolean) {
        MMKV.defaultMMKV().encode(KEY_LOGGED_IN, loggedIn)
    }

    fun isLoggedIn(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_LOGGED_IN, false)

    fun getScope(): Scope = scope

    /** Ends the requests bound to it when its owner is destroyed. */
    class Scope(private val owner: LifecycleOwner) {
        val destroyed: Completable = Completable.create { emitter ->
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                emitter.onComplete()
            } else {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
                }
                owner.lifecycle.addObserver(observer)
                emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
            }
        }

        fun bind(): CompletableTransformer = CompletableTransformer { upstream -> upstream.takeUntil(destroyed) }
    }
}
