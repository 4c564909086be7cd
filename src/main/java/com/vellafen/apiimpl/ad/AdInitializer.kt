/*
 * Startup step that hooks the banner and native render binding into every activity's lifecycle
 * callbacks and gives the ad manager a load callback.
 */
package com.vellafen.apiimpl.ad

import app.common.base.service.ad.AdManager
import app.common.base.util.AppContext
import app.common.biz.ad.AdLoadCallback
import app.common.biz.ad.AdRenderBannerNativeBinding
import module.startup.base.BaseInitializer

class AdInitializer : BaseInitializer() {
    override fun init() {
        AppContext.application.registerActivityLifecycleCallbacks(AdRenderBannerNativeBinding.instance)
        AdManager.instance.setLoadCallback(AdLoadCallback())
    }
}
