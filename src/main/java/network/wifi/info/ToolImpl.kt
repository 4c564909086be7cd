/*
 * Collects, on the IO dispatcher, TypeKey entries for unmet requirements. One entry is added when
 * NavigatorProxy reports it is not enabled, and another when a runtime permission check against
 * the application context fails. Entries keep that order, and an empty list means both checks
 * passed.
 */
package network.wifi.info

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cipher.res.ids.table.ResIds
import scenes.data.model.source.ToolData
import app.model.notice.TypeKey
import com.base.core.app.di.holder.AppComponentHolder
import app.navigation.service.NavigatorProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 工具实现 */
class ToolImpl : ToolData {
    /**
     * A new list is built on each call, so callers may change it freely.
     */
    override suspend fun getMissingPermissions(): MutableList<TypeKey?> {
        return withContext<MutableList<TypeKey?>>(Dispatchers.IO) {
            val missingPermissions: MutableList<TypeKey?> =
                ArrayList<TypeKey?>()

            // 未启用时记录缺失项
            if (!NavigatorProxy.isEnabled()) {
                missingPermissions.add(TypeKey(ResIds.decode(byteArrayOf(), 151)))
            }

            // 检查权限是否已授予
            val permissionState = ContextCompat.checkSelfPermission(
                AppComponentHolder.baseAppComponent.appContext,
                ResIds.decode(byteArrayOf(), 173)
            )
            // Anything other than PERMISSION_GRANTED counts as missing.
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(TypeKey(ResIds.decode(byteArrayOf(), 196)))
            }

            // 两项检查都通过时返回空集合
            missingPermissions
        }
    }
}
