/*
 * Checks and requests storage access by one of two paths, chosen by
 * StoragePermissions.isAndroidROrLater: a persisted read URI permission, or a runtime permission
 * checked with ContextCompat. requestPermission first records a pair in MmkvHelper. It then passes
 * the outcome to the caller's Consumer. It does so at once when access is already held. Otherwise
 * it waits for a routed screen to report through StoragePermissions.callback, or for an
 * RxPermissions request on the older path.
 */
package app.permission.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.keyboard.files.BooleanCallbackAdapter
import app.keyboard.files.StoragePermissions
import app.storage4.MmkvHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.function.Consumer

object PermissionHelper {

    /**
     * Uses the same branch test as requestPermission, so a true result here matches the case where
     * requestPermission calls back true without prompting.
     */
    @JvmStatic
    fun hasPermission(
        context: Context,
    ): Boolean {
        return if (StoragePermissions.isAndroidROrLater) {
            StoragePermissions.hasPersistedReadUriPermission(context)
        } else {
            ContextCompat.checkSelfPermission(
                context,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 192)
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The callback may run inside this call, or later after the routed screen or RxPermissions
     * emits a result.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun requestPermission(
        context: Context,
        uriStr: String,
        callback: Consumer<Boolean>,
    ) {
        MmkvHelper
            .savePair(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 104),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 160)
            )

        if (StoragePermissions.isAndroidROrLater) {

            // Local to the Android R branch. It delivers the result first and then writes a detail
            // entry, so the entry is written for both granted and denied results.
            fun doGrant(isGrant: Boolean) {
                callback.accept(isGrant)
                MmkvHelper.saveDetail(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 255),
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 208)
                )
            }

            if (StoragePermissions.hasPersistedReadUriPermission(context)) {
                callback.accept(true)
            } else if (StoragePermissions.hasPersistedReadUriPermission(context)) {
                // checked once more before the request is started
                doGrant(true)
            } else {
                // set callback to listen for the result
                StoragePermissions.callback = BooleanCallbackAdapter { granted: Boolean ->
                    doGrant(granted)
                }
                // Opens a routed screen and passes uriStr as a string extra. The callback is
                // assigned just above, before navigation, so any result reported through
                // StoragePermissions.callback reaches doGrant.
                ARouter.getInstance()
                    .build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 162))
                    .withString(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 161),
                        uriStr
                    )
                    .navigation()
            }
        } else {
            // RxPermissions needs a FragmentActivity. For any other Context the method returns
            // without ever invoking callback.
            if (context !is FragmentActivity) {
                return
            }

            // Unlike the Android R branch, this doGrant only forwards the result and writes
            // nothing to MmkvHelper.
            fun doGrant(isGrant: Boolean) {
                callback.accept(isGrant)
            }

            if (hasPermission(context)) {
                doGrant(true)
            } else {
                val dialog = RxPermissions(context)

                // Stores the activity's toString() under a key before the request starts.
                MmkvHelper
                    .savePair(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179),
                        context.toString()
                    )

                val emptyPermissions = arrayOf<String>()
                // Each emitted result goes to PermissionResultHandler together with the activity,
                // and the handler passes a boolean to doGrant. Errors go to
                // Functions.ON_ERROR_MISSING, and completion does nothing.
                dialog.requestEach(*emptyPermissions)
                    .subscribe(
                        PermissionResultHandler({ isGrant ->
                            doGrant(
                                isGrant
                            )
                        }, context),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION
                    )
            }
        }
    }
}
