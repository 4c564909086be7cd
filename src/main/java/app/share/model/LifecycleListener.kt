package app.share.model

import android.content.Context
import app.share.auth.AuthSession

interface LifecycleListener {
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun onPause()

    fun onLoginPrepare(context: Context, session: SessionInfo)
    fun onLoginStart(context: Context, session: SessionInfo)
    fun onLoginSuccess(context: Context, session: AuthSession)
    fun onLoginError(context: Context, session: AuthSession)
    fun onLoginCancel(context: Context, session: AuthSession)

    fun setLoggable(loggable: Boolean)
}
