/*
 * Maps four integer keys from slotKeys (nav bar height, status bar height, screen height and
 * screen width) to fresh ByteShortCounters at -1. If two keys are equal, the later put replaces
 * the earlier one.
 */
package app.bootstrap2

import android.util.SparseArray
import app.h5.core.SdkConfig2
import app.h5.core.SdkTag

class CacheSlots(
    private val slotKeys: SdkConfig2,
    private val config: SdkTag
) {

    private val slots = SparseArray<ByteShortCounter>()

    init {
        slots.put(slotKeys.getNavBarHeight(), ByteShortCounter(config))
        slots.put(slotKeys.getStatusBarHeight(), ByteShortCounter(config))
        slots.put(slotKeys.getScreenHeight(), ByteShortCounter(config))
        slots.put(slotKeys.getScreenWidth(), ByteShortCounter(config))
    }

}
