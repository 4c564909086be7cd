package com.proxy.sdk.settings

import core.app.config.state.SettingsHolder as SdkConfig

/** The SDK config as the periodic sync sees it. */
object SettingsHolder {
    fun shouldUpdate(): Boolean = SdkConfig.needsRefresh()

    fun update() = SdkConfig.refresh()
}
