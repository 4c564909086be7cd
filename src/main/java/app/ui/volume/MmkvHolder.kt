/*
 * Lazily fetches the default MMKV instance on first access and reuses it afterward.
 */
package app.ui.volume

import com.tencent.mmkv.MMKV

object MmkvHolder {
    val mmkv by lazy {
        MMKV.defaultMMKV()
    }
}
