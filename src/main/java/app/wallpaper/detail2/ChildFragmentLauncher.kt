/*
 * Serves as a one-argument callback: a numeric -1 opens a permission request shown under the host
 * fragment.
 */
package app.wallpaper.detail2

import app.ads.dialog.PermissionDialogs
import support.strings.ByteStrings

/**
 * 结果码为 -1 时，通过 host 的 childFragmentManager 交给 [PermissionDialogs] 处理
 */
internal class ChildFragmentLauncher(private val host: WallpaperDetailFragment) :
    (Any?) -> Unit {
    override fun invoke(permissionCode: Any?) {
        // A null or non-numeric argument makes the cast throw; any number other than -1 does
        // nothing.
        if ((permissionCode as Number).toInt() == -1) {
            PermissionDialogs.request(
                ByteStrings.decode(byteArrayOf(), 75),
                host.childFragmentManager,
                callback = PermissionCallbackAdapter(PermissionResultAction(this))
            )
        }
    }
}
