/*
 * Copies the searchKey string from a SearchResultFragment's arguments Bundle into its field when
 * ARouter injects it. It also looks up the SerializationService before the copy.
 */
package com.vellafen.module.quavilor.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.strings.StringDecoder

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or a fragment without arguments, makes the non-null assertions throw
        // here.
        val substitute = `object` as SearchResultFragment?
        substitute!!.searchKey =
            substitute.getArguments()!!.getString(StringDecoder.decode(byteArrayOf(), 152))
    }
}
