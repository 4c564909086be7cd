/*
 * Copies the title, URL and extra-script values from an EmbedWebFragment's arguments bundle into
 * its fields, one string lookup per field, for the router's injection step.
 */
package com.tz.gg.pipe.web

import base.router.core.launcher.impl.Router
import base.text.codec.strings.impl.ByteStringDecoder
import base.text.codec.strings.impl.StringDecoder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmbedWebFragment
        // Arguments must be set before inject runs, since the non-null assertion throws otherwise,
        // and a missing key leaves that field null.
        substitute.pageTitle = substitute.arguments!!.getString(ByteStringDecoder.decode(byteArrayOf(), 109))
        substitute.webUrl = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 160))
        substitute.extJs = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 144))
    }
}
