/*
 * ARouter provider that maps a page key to an InterruptHandler or null. Implementations may throw
 * Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import com.pipe.feature.web.logic.InterruptHandler

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun resolveInterrupt(pageKey: String): InterruptHandler?
}
