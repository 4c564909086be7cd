/*
 * Runtime exception whose localized message is a decoded prefix followed by the mutable detail
 * text.
 */
package app.ui.popup

import core.text.ByteStringDecoder

/**
 * 携带描述信息的运行时异常
 */
class PopupException(
  @JvmField var detail: String
) : RuntimeException() {

  override fun getLocalizedMessage(): String? {
    return ByteStringDecoder.decode(byteArrayOf(), 42) + detail
  }

}
