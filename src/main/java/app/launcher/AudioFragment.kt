/*
 * Runs a LotteryManager request for a given activity and publishes the resulting OAuthToken
 * through an observable value shared via a single lazily created instance. launch builds the
 * manager, attaches a result callback, then sends a request carrying the manager's access token;
 * both the JSON handler and the error handler are given that same callback. Only a status of 200
 * with a non-null token updates the observable.
 */
package app.launcher

import androidx.fragment.app.FragmentActivity
import app.log3.Logger
import app.lottery.base.ErrorHandler
import app.lottery.base.JsonResponseHandler
import app.lottery.base.LotteryManager
import app.wechat.auth.dto.OAuthToken
import app.network.request.PreferenceHelper
import app.stats.CancelClickListener
import app.support.util.AdLog
import app.text.decoder.StringDecoder
import core.observable.ObservableValue2
import core.text.codec.bytes.ByteStrings2
import ext.http.converter.AdImpressionListener

class AudioFragment {
    /**
     * Observers receive a token only after a successful result; failures never change the stored
     * value.
     */
    @JvmField
    val callbacks = ObservableValue2<OAuthToken>()

    fun launch(activity: FragmentActivity, paymentAction: Boolean) {
        val manager = LotteryManager(activity, activity)
        val callback = object : LotteryManager.ResultCallback {
            override fun onResult(status: Int, token: OAuthToken?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 191), ByteStrings2.decode(byteArrayOf(), 150) + status)
                // A 200 status with a null token falls through silently, sending neither event.
                if (status == 200) {
                    if (token != null) {
                        callbacks.setValue(token)
                        CancelClickListener.onEvent(ByteStrings2.decode(byteArrayOf(), 111))
                    }
                } else {
                    CancelClickListener.onEvent(ByteStrings2.decode(byteArrayOf(), 76))
                }
            }
        }
        // The callback is assigned to the manager before the request is executed.
        manager.callback = callback
        // Both handlers report the outcome back through the same callback.
        PreferenceHelper.getInstance()
            .key(ByteStrings2.decode(byteArrayOf(), 148))
            .value(manager.component.accessToken)
            .callback(AdImpressionListener.create())
            .execute(JsonResponseHandler(manager, paymentAction, callback), ErrorHandler(manager, paymentAction, callback))
    }

    companion object {
        /**
         * The one shared instance comes from a delegate built by AdLog.createLazy rather than from
         * a constructor call at each use.
         */
        val instance: AudioFragment by AdLog.createLazy { AudioFragment() }
    }
}
