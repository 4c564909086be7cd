// Stands in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions, not served by Maven Central): a
// permission's name, whether it is granted and whether a rationale should be shown.
package com.tbruyelle.rxpermissions3

class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)
