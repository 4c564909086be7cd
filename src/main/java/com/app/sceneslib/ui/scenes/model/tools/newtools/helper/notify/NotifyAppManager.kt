package com.app.sceneslib.ui.scenes.model.tools.newtools.helper.notify

import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import com.base.core.ui.page.fragment.AppComponentHolder
import com.google.gson.reflect.TypeToken
import com.notifyfilter.app.module.notify.apps.filter.main.data.GsonStore
import com.notifyfilter.app.module.notify.apps.filter.main.data.KvStore
import com.notifyfilter.app.module.notify.apps.filter.main.data.cache.NotifyAppCache
import com.notifyfilter.app.module.notify.apps.filter.main.model.NotifyFilterAppItem
import com.textcodec.runtime.strings.decode.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * The notification filter's apps: the apps the user installed (not the system's, not this one), each filtered
 * unless the user left it out (the left-out list is kept as JSON in the key-value store, as ItemToggleListener saves it).
 */
object NotifyAppManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val appsLiveData = MutableLiveData<List<NotifyFilterAppItem>>()

    suspend fun loadApps() {
        val context = AppComponentHolder.baseAppComponent.context()
        val items = withContext(Dispatchers.IO) {
            val saved = KvStore.kv.decodeString(StringDecoder.decode(byteArrayOf(), 96))
            NotifyAppCache.gNotifyAppListNoSelected.clear()
            if (!saved.isNullOrEmpty()) {
                val type = object : TypeToken<Map<String, String>>() {}.type
                GsonStore.gAppGson.fromJson<Map<String, String>>(saved, type)?.let {
                    NotifyAppCache.gNotifyAppListNoSelected.putAll(it)
                }
            }
            NotifyAppCache.gNotifyAppListSelected.clear()
            val pm = context.packageManager
            pm.getInstalledApplications(0)
                .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
                .map { info ->
                    val packageName = info.packageName
                    val selected = !NotifyAppCache.gNotifyAppListNoSelected.containsKey(packageName)
                    if (selected) NotifyAppCache.gNotifyAppListSelected[packageName] = packageName
                    NotifyFilterAppItem(packageName, pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info), selected)
                }
                .sortedBy { it.appName }
        }
        appsLiveData.value = items
    }
}
