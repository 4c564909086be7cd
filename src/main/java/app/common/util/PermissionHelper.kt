package app.common.util

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

/** Asks for runtime permissions on behalf of a page and tells it whether all were granted. */
object PermissionHelper {

    @JvmStatic
    fun request(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        RxPermissions(fragment.requireActivity()).request(*permissions).subscribe { granted -> callback(granted) }
    }
}
