package app.bootstrap2

import android.util.SparseArray
import app.h5.core.SdkConfig2
import app.h5.core.SdkTag

internal class CacheSlots(
    private val slotKeys: SdkConfig2,
    private val config: SdkTag
) {

    private val slots = SparseArray<ByteShortCounter>()

    init {
        slots.put(slotKeys.navBarHeight, ByteShortCounter(config))
        slots.put(slotKeys.statusBarHeight, ByteShortCounter(config))
        slots.put(slotKeys.screenHeight, ByteShortCounter(config))
        slots.put(slotKeys.screenWidth, ByteShortCounter(config))
    }

}
