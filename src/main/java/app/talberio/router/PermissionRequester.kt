/*
 * Requests Android runtime permissions through RxPermissions and reports one boolean outcome per
 * call, and runs a looping welcome and confirmation dialog flow. The public request method returns
 * true at once for an empty list, or when the initializer has run and a stored flag is set.
 * Otherwise it sets aside one permission name, requests a single permission on its own first, then
 * passes the remaining names to the private request method through GrantRunnable or ErrorConsumer.
 * The private method broadcasts an event, writes a boolean to SettingsStore and delivers the
 * result.
 */
package app.talberio.router

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer
import app.about.feed.text.WelcomeConfirmDialog
import app.about.feed.text.WelcomeDialogFragment
import app.bootstrap2.EventDispatcher
import app.bootstrap2.AppInitializer
import com.framework.core.util.log.api.LogFactory
import com.framework.core.util.storage.prefs.store.SettingsStore
import com.protect.strings.codec.impl.StringDecoder
import com.support.lib.common.util.collection.MapHelper
import com.tbruyelle.rxpermissions3.RxPermissions
import guard.text.cipher.impl.StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

object PermissionRequester {

    @JvmField
    var counter = 0

    init {
        StringDecoder.decode(byteArrayOf(), 204)
    }

    /**
     * 请求权限。
     * @param activity 调用请求的窗口。
     * @param rationale 处理权限说明。
     * @param result 处理权限请求结果。
     */
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>,  rationale: ValueConsumer<Boolean>, result: ValueConsumer<Boolean>)  {
        getPermissions().log(StringCipher.decode(byteArrayOf(), 84))
        // An empty list needs no prompt, so the result is true with no broadcast and no
        // RxPermissions instance created.
        if (permissions.isEmpty()) {
            result.accept(true)
            return
        }
        // The stored boolean defaults to false when absent, so this shortcut applies only after it
        // has been written as true.
        if (AppInitializer.isInitialized() && SettingsStore.getBoolean(StringCipher.decode(byteArrayOf(), 34), false)) {
            result.accept(true)
            return
        }

        // The same RxPermissions instance serves both stages, so the remaining names are requested
        // against the same activity.
        val permDialog = RxPermissions(activity)
        val permCache = ArrayList<String>()
        var hasSeparatePerm = false
        permissions.forEach {
            // Every occurrence of the set-aside name collapses into one flag, and other names keep
            // their order; for example, [A, S, B] gives permArray [A, B] with hasSeparatePerm
            // true.
            if (it != StringDecoder.decode(byteArrayOf(), 113)) {
                permCache.add(it)
            } else {
                hasSeparatePerm = true
            }
        }
        val permArray = permCache.toTypedArray()

        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 170),
            MapHelper.mapOf(StringDecoder.decode(byteArrayOf(), 34) to StringCipher.decode(byteArrayOf(), 118))
        )

        // The rationale consumer gets false when nothing is requested ahead of the rest. Otherwise
        // it gets true once the first single request finishes. The empty onError handler keeps
        // that error from reaching RxJava's global handler after ErrorConsumer has run.
        if (!hasSeparatePerm) {
            rationale.accept(false)
            requestPermissions(permDialog, permArray, result)
        } else {
            // The separately handled permission is requested first; the rest follow on completion or error.
            permDialog.request(StringCipher.decode(byteArrayOf(), 37))
                .doOnComplete(GrantRunnable(rationale, permDialog, permArray, result))
                .doOnError(ErrorConsumer<Throwable>(rationale, permDialog, permArray, result))
                .subscribeBy(onError = {})
        }
    }

    /**
     * dialogResult only ever receives true: declining both dialogs starts the flow again, so the
     * caller hears back only after the user accepts one of them.
     */
    fun showRationaleDialog(activity: FragmentActivity, dialogResult: ValueConsumer<Boolean>) {
        val welcomeDialog = WelcomeDialogFragment()
        welcomeDialog.arguments = Bundle()
        val supportFragmentManager = activity.supportFragmentManager
        // Results are observed on the main thread because the handler may show another fragment
        // through the FragmentManager.
        welcomeDialog.showForResult(supportFragmentManager, StringCipher.decode(byteArrayOf(), 163))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result != DialogInterface.BUTTON_POSITIVE) {
                    val confirmDialog = WelcomeConfirmDialog()
                    confirmDialog.arguments = Bundle()
                    val fragmentManager = activity.supportFragmentManager
                    confirmDialog.showForResult(fragmentManager, StringDecoder.decode(byteArrayOf(), 37))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { confirm ->
                            if (confirm == DialogInterface.BUTTON_POSITIVE) {
                                dialogResult.accept(true)
                            } else {
                                // Each retry builds fresh dialog fragments and nests a new
                                // subscription, repeating as many times as the user declines.
                                showRationaleDialog(activity, dialogResult)
                            }
                        })
                } else {
                    dialogResult.accept(true)
                }
            })
    }

    private fun requestPermissions(dialog: RxPermissions, permissions: Array<String>, result: ValueConsumer<Boolean>) {
        // Empty when the only requested name was the set-aside one; for example, input [S] leaves
        // permArray empty, so after S finishes the result is true and the flag is stored as true.
        if (permissions.isEmpty()) {
            EventDispatcher.broadcast(
                StringCipher.decode(byteArrayOf(), 153),
                MapHelper.mapOf(StringCipher.decode(byteArrayOf(), 58) to StringCipher.decode(byteArrayOf(), 242))
            )
            SettingsStore.putBoolean(StringCipher.decode(byteArrayOf(), 28), true)
            result.accept(true)
        } else {
            // RxPermissions emits a single Boolean for the batch, true only if every permission is
            // granted. The stored flag becomes true on any emission, while result receives that
            // Boolean; on error the flag is stored false and result gets false.
            dialog.request(*permissions)
                .subscribeBy(
                    onError = {
                        EventDispatcher.broadcast(
                            StringCipher.decode(byteArrayOf(), 209),
                            MapHelper.mapOf(StringCipher.decode(byteArrayOf(), 3) to StringDecoder.decode(byteArrayOf(), 85))
                        )
                        SettingsStore.putBoolean(StringCipher.decode(byteArrayOf(), 242), false)
                        result.accept(false)
                    }
                    , onNext = { b: Boolean ->
                        EventDispatcher.broadcast(
                            StringCipher.decode(byteArrayOf(), 177),
                            MapHelper.mapOf(StringCipher.decode(byteArrayOf(), 22) to StringDecoder.decode(byteArrayOf(), 245))
                        )
                        SettingsStore.putBoolean(StringCipher.decode(byteArrayOf(), 45), true)
                        result.accept(b)
                    }
                )
        }
    }


    /**
     * Creates a new log sink under a fixed tag on each call; requestPermissions uses it to log
     * every request.
     */
    fun getPermissions(): LogFactory.LogSink {
        return LogFactory.create(StringCipher.decode(byteArrayOf(), 74))
    }

    /**
     * Runs when the single first request completes, marking the rationale true before requesting
     * the remaining names.
     */
    private class GrantRunnable constructor(private val rationale : ValueConsumer<Boolean>
                                            , private val permDialog : RxPermissions
                                            , private val permissions : Array<String>
                                            , private val result  : ValueConsumer<Boolean>) : Action {
        override fun run() {
            rationale.accept(true)
            requestPermissions(permDialog, permissions, result)
        }
    }

    /**
     * Does the same steps as GrantRunnable when the first request errors, ignoring the throwable,
     * so the remaining names are still requested.
     */
    private class ErrorConsumer<T> constructor(private val rationale : ValueConsumer<Boolean>
                                               , private val permDialog : RxPermissions
                                               , private val permissions : Array<String>
                                               , private val result  : ValueConsumer<Boolean>) : Consumer<T> {
        override fun accept(t: T) {
            rationale.accept(true)
            requestPermissions(permDialog, permissions, result)
        }
    }
}
