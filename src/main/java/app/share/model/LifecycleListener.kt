package app.share.model

import android.content.Context
import app.share.auth.AuthSession
import app.state.entry.Task

interface LifecycleListener {
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun onPause()

    fun onLoginPrepare(context: Context, session: Task)
    fun onLoginStart(context: Context, session: SessionInfo)
    fun onLoginSuccess(context: Context, session: AuthSession)
    fun onLoginError(context: Context, session: Task)
    fun onLoginCancel(context: Context, session: Task)

    fun setLoggable(loggable: Boolean)
}
