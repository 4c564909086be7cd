/*
 * Declares an ARouter provider that builds a WebViewHandler from an optional string and may throw
 * Resources.NotFoundException.
 */
package app.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

interface InterruptFactory : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(str: String?): WebViewHandler
}
