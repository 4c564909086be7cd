/*
 * A runtime exception whose localized message is a decrypted fixed prefix followed by the mutable
 * detail text.
 */
package com.mc.cpyr.guide.config

import app.security.text.codec.strings.DecryptHelper

class BuildException(
    /** 错误详细信息  */
    var mDetailMessage: String
) : RuntimeException() {

    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String? {
        return DecryptHelper.decrypt(byteArrayOf(), 132) + mDetailMessage
    }

}
