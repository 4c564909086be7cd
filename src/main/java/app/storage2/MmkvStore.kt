/*
 * Keeps Long values in the default MMKV instance under decoded keys, with one reader and three
 * writers, behind a single lazily created instance.
 */
package app.storage2

import app.strings.StringDecoder
import bytestrings.ByteStrings2
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

  val mmkv: MMKV = MMKV.defaultMMKV()

  fun getStoredValue(): Long {
    // Returns 0 when nothing is stored under the key.
    return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 173), 0L)
  }

  fun setPrimaryValue(value: Long) {
    mmkv.encode(StringDecoder.decode(byteArrayOf(), 111), value)
  }

  fun setSecondaryValue(value: Long) {
    mmkv.encode(StringDecoder.decode(byteArrayOf(), 27), value)
  }

  fun setTertiaryValue(value: Long) {
    mmkv.encode(ByteStrings2.decode(byteArrayOf(), 60), value)
  }


  companion object {
    private val storeLazy = lazy { MmkvStore() }

    /**
     * getInstance and getStore both return this same lazily created instance.
     */
    fun getInstance(): MmkvStore = storeLazy.value

    fun getStore(): MmkvStore {
      return storeLazy.value
    }
  }
}
