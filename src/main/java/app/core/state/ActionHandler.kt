package app.core.state

import android.content.Context
import app.bootstrap2.EventDispatcher
import app.login.model.LoginInfo
import app.share.model.LifecycleListener
import app.share.model.SessionInfo
import app.strings.StringTable
import app.text.StringPool
import app.ui.LoginHost

class ActionHandler : LifecycleListener {
    override fun onCreate() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onDestroy() {}

    override fun onLoginStart(context: Context, sessionInfo: SessionInfo) {
        ActivityGate.showWhenResumed(context)
    }

    override fun onLoginSuccess(context: Context, sessionInfo: SessionInfo) {
        val acquiredScopeLabel = if (sessionInfo.type == 1) {
            val scopes = sessionInfo.scopes ?: emptyList()
            if (scopes.size >= 3) StringTable.decode(byteArrayOf(), 245) else StringTable.decode(byteArrayOf(), 217)
        } else {
            StringPool.decode(byteArrayOf(), 155)
        }
        EventDispatcher.broadcast(StringTable.decode(byteArrayOf(), 223), mapOf(
            Pair(StringPool.decode(byteArrayOf(), 15), sessionInfo.displayName.toString()),
            Pair(StringTable.decode(byteArrayOf(), 84), acquiredScopeLabel),
            Pair(StringTable.decode(byteArrayOf(), 157), sessionInfo.auth?.token ?: StringPool.decode(byteArrayOf(), 141)),
            Pair(StringTable.decode(byteArrayOf(), 170), sessionInfo.source),
            Pair(StringPool.decode(byteArrayOf(), 253), StringPool.decode(byteArrayOf(), 0))
        ))
    }

    override fun onLoginError(context: Context, loginInfo: LoginInfo) {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (226 xor bytes[0].toInt()).toByte()
        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
        if (context is LoginHost) context.setLoading(false)
    }

    override fun onLoginCancel(context: Context, loginInfo: LoginInfo) {
        val bytes = byteArrayOf()
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 91).toByte()
        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onLoginPrepare(context: Context, loginInfo: LoginInfo) {
    }

    override fun setLoggable(enabled: Boolean) {
        EventDispatcher.broadcast(StringPool.decode(byteArrayOf(), 208), mapOf(Pair(StringTable.decode(byteArrayOf(), 100), if (enabled) StringPool.decode(byteArrayOf(), 100) else StringPool.decode(byteArrayOf(), 86))))
    }
}
