/*
 * When invoked with a view, sends an in-process broadcast through LocalBroadcastManager, using the
 * base app component's context and an action string from StringDecoder.
 */
package app.feed.ui.actions

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.crypto.StringDecoder
import app.di.AppComponentHolder

object OpenIntentAction : (View) -> Unit {

    override fun invoke(view: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecoder.decode(ByteArray(0x0), 0x38)))
    }
}
