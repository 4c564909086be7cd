package com.app.proxy.config.store

import com.tencent.mmkv.MMKV
import core.app.config.state.SettingsHolder

/** The online config kept on disk, and its update through the SDK config request. */
object SpManager {

    fun cachedConfig(): String? = SettingsHolder.getCachedConfig()

    /** Asks for the config again ([force]: even while a request is out); records when it asked. */
    fun update(force: Boolean) {
        if (!force && SettingsHolder.getCfgState().isRunning()) return
        MMKV.defaultMMKV().encode(UpdateRecord.KEY_TIME, System.currentTimeMillis())
        SettingsHolder.refresh()
    }
}
