/*
 * Sends an in-app broadcast with a fixed action whenever a view is clicked; one shared instance
 * serves as the lottery top bar's click listener.
 */
package app.wallet.ui

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.core.foundation.lib.di.holder.baseAppComponent
import com.strings.decode.core.impl.StringDecoder

object DialClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        // The manager comes from the app component's context, so only receivers registered with
        // this process-local manager get the intent.
        LocalBroadcastManager.getInstance(baseAppComponent.context())
            .sendBroadcast(
                Intent(
                    StringDecoder.decode(
                        byteArrayOf(),
                        55
                    )
                )
            )
    }
}
