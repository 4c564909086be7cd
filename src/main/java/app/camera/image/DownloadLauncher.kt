/*
 * Requests runtime permissions for an activity through RxPermissions and passes the combined grant
 * result to a Boolean callback.
 */
package app.camera.image

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 下载权限申请工具类
 *
 */
object DownloadLauncher {
    fun enqueueDownload(
        activity: FragmentActivity,
        permissions: Array<String>,
        deniedPermissionTips: Array<String>? = null,
        callback: (Boolean) -> Unit
    ) {
        val list = permissions.toList()
        val requestPermission = RxPermissions(activity)
        // RxPermissions emits one Boolean, true only when every requested permission is granted.
        requestPermission.request(*list.toTypedArray())
            .subscribe(BooleanConsumer<String>(callback))
    }

}
