/*
 * Handles an action on an item described by a SessionInfo. dispatch first clears the item's
 * version and value if either is set. It then saves the pending list to the store and publishes
 * the index through lastId. Finally it picks an action by info.type: types 0 to 3 fire an event
 * and, when the matching config flag is set, broadcast locally or open an H5 page, otherwise post
 * a toast. Types 4 and 5 send an event map and navigate.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.talberio.router.RouterNavigator
import app.appproxy.http.model.AppConfigManager
import app.bootstrap2.EventDispatcher
import app.cache.model.ItemBatch
import app.cache.model.SessionInfo
import app.helpers.ObjectUtils
import app.log3.Logger
import app.media.model2.ValueConsumer
import app.router.h5.H5DrawProvider
import app.state.entry.ContentType
import app.storage.impl.holder.StoreHolder
import app.strings.StringCodec
import app.ui.base3.BaseViewModel
import app.ui.toast.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Date
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class ActionDispatcher(sink: StoreHolder) : BaseViewModel(){
    /**
     * Logs every ContentType it receives, null included, but fires the extra event only for the
     * constant whose ordinal is 3.
     */
    object StatusConsumer : ValueConsumer<ContentType> {
        override fun accept(type: ContentType?) {
            Logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 230), StringCodec.decode(byteArrayOf(), 211).plus(type))
            if (type != null && type.ordinal == 3) {
                EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 24))
            }
        }
    }
    val sink = sink

    val pendingRequests = MainThreadLiveData<List<Any>> ()
    /**
     * Set from outside this class; when it is null, dispatch skips the save but still updates
     * lastId.
     */
    var pending: List<SessionInfo>? = null
    /**
     * Updated only when dispatch has to clear a non-default item, so repeating dispatch on an
     * already cleared item does not update it again.
     */
    val lastId = MainThreadLiveData<Int> ()
    val consumer : ValueConsumer<ContentType> = StatusConsumer

    fun dispatch(context: Context?, idx: Int, info: SessionInfo) {
        // Either field being non-default triggers the reset: version 2 with an empty value still
        // clears, while version 0 with an empty value goes straight to the type switch.
        if (info.version !=0 || info.value.isNotEmpty()) {
            info.version = 0
            info.value = ""
            if(pending != null) {
                // The batch pairs the pending list with the current time in epoch milliseconds
                // from Date().time.
                sink.store.value.save(ItemBatch(pending!!, Date().time))
            }
            lastId.setValueOrPost(idx)
        }
        // A type outside 0 to 5 matches no branch, so only the reset above takes effect.
        when (info.type) {
               defaultType -> {
                   EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 38))
                val configBundle = AppConfigManager.configFlow.autoConfigFlow
                // A missing config at any level falls back to false, which leads to the toast
                // rather than the broadcast.
                val hasGoogle = configBundle?.data?.tokenConfig?.hasLottery() ?: false

                if (hasGoogle) {
                    val intent = Intent(StringCodec.decode(byteArrayOf(), 11))
                    // context must be non-null once the flag is set, since the !! throws
                    // NullPointerException otherwise.
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
                } else {
                    ToastUtils.postToast(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 41))
                }

            }

            1 -> {
                EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 15))
                val configBundle = AppConfigManager.configFlow.config?.tokenConfig
                if (configBundle?.hasGoogle()?:false) {
                    val intent = Intent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 143))
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
                } else {
                    ToastUtils.postToast(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 250))
                }
            }
            2 -> {
                EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 100))
                val configBundle = AppConfigManager.configFlow.config?.tokenConfig
                if (configBundle?.hasPhone()?:false) {
                    // The route is resolved through ARouter and cast with as?, so a provider of
                    // another type yields null; openH5Draw is then skipped and no toast is shown.
                    val apiService = ARouter.getInstance().build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 140))
                        .navigation() as? H5DrawProvider
                    apiService?.openH5Draw(context!!)
                } else {
                    ToastUtils.postToast(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 229))
                }
            }
            3 -> {
                EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 12))
                val configBundle = AppConfigManager.configFlow.config?.tokenConfig
                if (configBundle?.hasCurrency()?:false) {
                    val intent = Intent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 128))
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
                } else {
                    ToastUtils.postToast(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 220))
                }
            }
            4 -> {
                val name = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 11)
                // The map returned by getInfo gets the name added under a second key before the
                // whole map is sent as one event.
                val map = ObjectUtils.getInfo(byteArrayOf(), 182, name)
                map.put(StringCodec.decode(byteArrayOf(), 191), name)
                ObjectUtils.sendEvent(byteArrayOf(), 43, EventDispatcher, map)

                // Navigation always follows the event here, with no config check, unlike types 0
                // to 3.
                RouterNavigator.navigateWithParam(
                    context!!,
                    StringCodec.decode(byteArrayOf(), 229),
                    StringCodec.decode(byteArrayOf(), 180)
                )
            }
            5 -> {
                val name = StringCodec.decode(byteArrayOf(), 46)
                val map = ObjectUtils.getInfo2(byteArrayOf(), 85, name)
                map.put(StringCodec.decode(byteArrayOf(), 235), name)
                ObjectUtils.sendEvent(byteArrayOf(), 53, EventDispatcher, map)

                RouterNavigator.navigateWithParam(
                    context!!,
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 174),
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 172)
                )

            }
        }
    }


    companion object {
        /**
         * Matched by the first when branch in dispatch, so it stands for type 0.
         */
        const val defaultType = 0

        // decoded once at class load; the result is not kept
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 145)
        }
    }



}
