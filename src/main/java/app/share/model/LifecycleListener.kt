package app.share.model

import android.content.Context
import app.ad.core.feed.track.event.payload.AdEvent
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

    /** Called by the news page before it loads its list again. */
    fun cancel() {}

    /** A named event of a content item (the content union reports it). */
    fun handleEvent(context: Context, event: AdEvent)
    /** A content item the content union reports as shown. */
    fun handleItem(context: Context, item: SessionInfo)
}
