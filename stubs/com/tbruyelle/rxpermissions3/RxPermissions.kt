// Stands in for RxPermissions (com.github.tbruyelle:rxpermissions, not served by Maven Central): reports
// whether the permissions are already granted; it shows no system dialog.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions(private val activity: FragmentActivity) {
    fun request(vararg permissions: String?): Observable<Boolean> =
        Observable.just(permissions.filterNotNull().all { granted(it) })

    /** One [Permission] a permission, granted or not; nothing is asked, so none calls for a rationale. */
    fun requestEach(vararg permissions: String?): Observable<Permission> =
        Observable.fromIterable(permissions.filterNotNull().map {
            Permission(it, granted(it), false)
        })

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
