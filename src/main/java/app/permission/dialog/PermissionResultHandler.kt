/*
 * Consumes a permission result from RxPermissions, records an outcome value through MmkvHelper on
 * every branch and reports through callback. A grant reports true; a denial that still allows a
 * rationale reports false. A denial without a rationale shows PermissionDialog instead and never
 * invokes the callback. Before showing it, the handler stores the activity's toString under the
 * same decoded key it gives the dialog as eventKey, and a settings click later overwrites that
 * value.
 */
package app.permission.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.context.AppContexts
import com.app.scenes.R
import app.storage4.MmkvHelper
import com.tbruyelle.rxpermissions3.Permission
import com.util.text.codec.core.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import lib.text.codec.bytes.core.ByteStrings2

class PermissionResultHandler<T : Any>(val callback: (Boolean) -> Unit, val activity: FragmentActivity) : Consumer<T> {
    override fun accept(value: T) {
        // This is a checked cast at runtime, so any value that is not a Permission throws
        // ClassCastException here.
        val result = value as Permission
        val mmkv = MmkvHelper
        if (result.granted) {
            mmkv.savePair(ByteStrings2.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 146))
            callback(true)
        } else {
            if (result.shouldShowRequestPermissionRationale) {
                mmkv.savePair(ByteStrings2.decode(byteArrayOf(), 41), ByteStrings2.decode(byteArrayOf(), 19))
                callback(false)
            } else {
                mmkv.savePair(ByteStrings2.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 90))
                val title = AppContexts.context().getString(R.string.scenes_write_phone_permission)
                val desc = AppContexts.context().getString(R.string.scenes_clean_need_permiss)
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(byteArrayOf(), 219), title)
                bundle.putString(StringDecoder.decode(byteArrayOf(), 245), desc)
                val dialog = PermissionDialog()
                dialog.arguments = bundle
                val fragmentManager = activity.supportFragmentManager
                val key = StringDecoder.decode(byteArrayOf(), 44)
                val source = activity.toString()
                dialog.eventKey = key
                mmkv.savePair(key, source)
                dialog.showDialog(fragmentManager, ByteStrings2.decode(byteArrayOf(), 129))
            }
        }
    }
}
