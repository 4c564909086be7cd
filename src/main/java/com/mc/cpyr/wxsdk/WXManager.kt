/*
 * Runs a social-login flow and keeps a login flag in MMKV. loadRemoteInfo reads a user record from
 * CloudStorage and either reports it to the caller or, with retryLogin, starts a login through
 * SocialManager. A successful login fetches the profile, maps it into WxUserInfo, sets the flag,
 * reports HTTP_OK and uploads the record as JSON. logout clears the flag, pushes false to the
 * shared LiveData and deletes two cloud entries. Rx calls are bound to the owner's lifecycle, and
 * the callback is dropped on destroy.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import org.greenrobot.eventbus.EventBus
import com.account.wechat.core.model.entity.WxUserInfo
import com.common.lib.base.cloud.data.CloudResponse
import com.common.lib.base.cloud.data.CloudStorage
import com.common.lib.base.log.core.LogKit
import com.common.lib.base.util.app.BaseApp
import com.common.lib.base.util.rx.LifecycleBinder
import com.google.gson.Gson
import social.agent.SocialCallback as SocialListener
import social.agent.SocialResult
import com.tencent.mmkv.MMKV
import social.agent.SocialManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.HashMap

import javax.net.ssl.HttpsURLConnection

/**
 * The context is held only through a WeakReference, so startLogin's toast is skipped once that
 * context has been collected.
 */
class WXManager(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * code is HttpsURLConnection.HTTP_OK (200) with a user, -104 after a failed login, or -105
     * when the stored record is empty, unparsable or fails to load; result is null for the
     * negative codes.
     */
    interface ResultCallback {
        fun onResult(code: Int, result: WxUserInfo?)
    }

    private val gsonLazy = lazy { BaseApp.instance().gson() }
    /**
     * Created on first use; every cloud call composes bindToLifecycle from it, tying those streams
     * to lifecycleOwner.
     */
    private val socialClient by lazy { LifecycleBinder(lifecycleOwner) }
    private val gson: Gson get() = gsonLazy.value
    /**
     * Set only by loadRemoteInfo and cleared on destroy; login results read it when they arrive,
     * so whichever callback was passed last receives them.
     */
    private var resultCallback: ResultCallback? = null

    private var contextRef: WeakReference<Context> = WeakReference(context)
    private val kvStore = MMKV.defaultMMKV()

    /**
     * Setting LiveData.value must happen on the main thread, so the manager has to be constructed
     * there.
     */
    init {
        resultCoeLiveData.value = isLoggedIn()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Clearing the callback means a login result arriving after destroy reaches no one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logger.d(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 41))
        EventBus.getDefault().unregister(this)
        resultCallback = null
    }

    private fun fetchUserInfo() {
        val userInfo = WxUserInfo()
        // A null result is only logged; the callback is never called in that case.
        SocialManager.getInstance().updateUserInfo(1, object : SocialListener {
            override fun onResult(result: SocialResult?) {
                if (result == null) {
                    logger.e(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 156))
                    return
                }

                // Fields whose key fillMap did not put into the map end up null on userInfo.
                val info = HashMap<String, String>()
                result.fillMap(info)
                logger.i(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 191) + info + "]")
                userInfo.nickname = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 140)]
                userInfo.openId = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 193)]
                userInfo.gender = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 114)]
                userInfo.province = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 58)]
                userInfo.city = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 58)]
                // Numeric form of the same entry; falls back to 1 when it is not a number.
                userInfo.genderCode =
                    try {
                        // A missing entry gives null rather than 1, because the safe call skips
                        // toInt; "2" gives 2, "x" gives 1.
                        info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 114)]?.toInt()
                    } catch (ignore: Exception) {
                        1
                    }
                userInfo.avatarUrl = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 125)]
                userInfo.country = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 146)]
                userInfo.unionId = info[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 106)]
                // The flag and the callback are handled before the upload, so an upload failure
                // does not change the reported result.
                setLoggedIn(true)
                resultCallback?.onResult(HttpsURLConnection.HTTP_OK, userInfo)
                uploadUserInfo(userInfo)
            }

        })
    }

    private fun Context.toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
            show()
        }
    }

    /**
     * Upload is skipped unless openId and unionId are both non-null; createTime is stamped only
     * while it is still 0L, updateTime on every call, so a re-upload keeps the first createTime.
     */
    private fun uploadUserInfo(user: WxUserInfo) {
        setLoggedIn(true)
        if (user.openId == null || user.unionId == null) return
        if (user.createTime == 0L) user.createTime = System.currentTimeMillis()
        user.updateTime = System.currentTimeMillis()
        // Only exceptions thrown synchronously, such as from toJson or building the save call, are
        // caught here.
        try {
            val json = gson.toJson(user)
            // The save response goes only to ResultLogger on success.
            CloudStorage.service().save(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 40), json)
                .compose(socialClient.bindToLifecycle())
                .subscribeBy(onSuccess = ResultLogger)
        } catch (e: Exception) {
            logger.e(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 174) + e.message)
        }
    }

    private fun setLoggedIn(isLogin: Boolean) {
        kvStore.encode(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 84), isLogin)
    }

    /**
     * Returns false when nothing has been stored yet.
     */
    private fun isLoggedIn(): Boolean =
        kvStore.decodeBool(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 240), false)

    // With retryLogin set, every outcome starts a new login instead of reporting to the callback.
    internal fun loadRemoteInfo(callback: ResultCallback?, retryLogin: Boolean) {
        // Stored so that a login started from this call reports to the same callback.
        this.resultCallback = callback
        CloudStorage.service()
            .load(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 107))
            .compose(socialClient.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty string is handled like a missing record; for example, with retryLogin
                // false, "" gives -105 and valid JSON gives 200 with the parsed user.
                if (it.isNotEmpty()) {
                    try {
                        val user = gson.fromJson(it, WxUserInfo::class.java)
                        if (retryLogin) {
                            startLogin()
                        } else {
                            callback?.onResult(HttpsURLConnection.HTTP_OK, user)
                        }
                    } catch (e: Exception) {
                        logger.e(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 149) + e.message)
                        if (retryLogin) {
                            startLogin()
                        } else {
                            callback?.onResult(-105, null)
                        }
                    }
                } else {
                    logger.d(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 242))
                    if (retryLogin) {
                        startLogin()
                    } else {
                        callback?.onResult(-105, null)
                    }
                }
            }, {
                logger.e(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 167) + it.message)

                if (retryLogin) {
                    startLogin()
                } else {
                    callback?.onResult(-105, null)
                }
            })
    }

    /**
     * The flag and LiveData change immediately whatever the deletes return; both deletes are
     * subscribed without handlers.
     */
    internal fun logout() {
        setLoggedIn(false)
        resultCoeLiveData.value = false
        CloudStorage.service()
            .delete(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 172)).compose(socialClient.bindToLifecycle()).subscribe()
        CloudStorage.service()
            .delete(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 5)).compose(socialClient.bindToLifecycle()).subscribe()
    }

    /**
     * Only a non-null result with retCode 1 counts as success; anything else reports -104, with a
     * toast of the reason when there is a result and a live context.
     */
    private fun startLogin() {
        SocialManager.getInstance().login(1, object : SocialListener {
            override fun onResult(result: SocialResult?) {
                logger.d(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 99) + result + "]")
                if (result != null && result.retCode == 1) {
                    fetchUserInfo()
                } else {
                    logger.d(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 111) + result?.reason + "]")
                    result?.let {
                        context?.toast(it.reason)
                    }
                    resultCallback?.onResult(-104, null)
                }
            }
        })
    }

    private val context: Context? get() = contextRef.get()

    /**
     * Returns false and shares nothing when the agent reports no support for 1, toasting through
     * the application context. The two fixed entries are written first and params copied after, so
     * a caller key equal to a fixed key overwrites it; target is stored as its decimal string,
     * e.g. 3 becomes "3".
     */
    internal fun shareContent(target: Int, params: HashMap<String, String>): Boolean {
        val agent = SocialManager.getInstance()
        return if (agent.isSupportSocialAgent(1)) {
            val data = HashMap<String, String>()
            data[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 0)] =
                oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 89)
            data[oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 116)] = "$target"
            params.keys.forEach { key ->
                data[key] = params.getValue(key)
            }
            agent.share(data)
            true
        } else {
            BaseApp.context().toast(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 157))
            false
        }
    }

    /**
     * Compression runs on the io scheduler and the path is emitted on the main thread.
     */
    internal fun saveBitmap(bitmap: Bitmap, picPath: String): Observable<String> {
        return Observable.create<String>(BitmapSaver(picPath, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * An existing file is deleted before writing. Only a successful compress flushes, closes and
     * recycles the bitmap, so the caller must not draw that bitmap afterwards. An exception thrown
     * in subscribe reaches the subscriber as onError through Observable.create.
     */
    private class BitmapSaver(val picPath: String, val bitmap: Bitmap) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            val photoFile = File(picPath)
            if (photoFile.exists()) {
                photoFile.delete()
            }
            val fos = FileOutputStream(photoFile)
            if (bitmap.compress(CompressFormat.PNG, 90, fos)) {
                fos.flush()
                fos.close()
                bitmap.recycle()
            }
            emitter.onNext(picPath)
        }
    }

    /**
     * Used as the onSuccess function for subscribeBy; it logs a fixed message and does not read
     * the response.
     */
    private object ResultLogger : (CloudResponse) -> Unit {
        private fun logResult(result: CloudResponse) {
            logger.d(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 111))
        }

        override fun invoke(result: CloudResponse) {
            logResult(result)
        }
    }

    companion object {
        /**
         * Shared by every instance in the process; only init and logout set it, so a successful
         * login writes the MMKV flag without posting here.
         */
        val resultCoeLiveData = MutableLiveData<Boolean>()
        /**
         * A getter, so LogKit.tag is called on each access.
         */
        private val logger: LogKit.TagLogger
            get() = LogKit.tag(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 247))
    }
}
