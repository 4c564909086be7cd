/*
 * Turns a given string into event parameters and reports them, or a parameterless event, through
 * EventDispatcher; no value is kept between calls.
 */
package app.storage.mmkv

import android.content.Context
import app.di.base.component.core.holder.baseAppComponent
import app.bootstrap2.EventDispatcher
import app.util.events.support.EventHelpers
import app.util.text.codec.impl.StringDecoder

object PreferenceCache {
    
    private val context: Context
        get() = baseAppComponent.context()
    
    /**
     * 以给定值构建事件参数并通过事件分发器上报
     * @param key 写入事件参数的值
     */
    fun putValue(key: String){
        val map = EventHelpers.paramsOf(byteArrayOf(), 182, key)
        // The string goes both to paramsOf and again into the map under a decoded key.
        map.put(StringDecoder.decode(byteArrayOf(), 215), key)
        EventHelpers.dispatchWith(byteArrayOf(), 255, EventDispatcher, map)
    }
    
    /**
     * 以给定值构建事件参数，上报带参事件后清空参数
     * @param key 写入事件参数的值
     */
    fun removeValue(key: String){
        val map = EventHelpers.paramsFor(byteArrayOf(), 203, key)
        map.put(StringDecoder.decode(byteArrayOf(), 19), key)
        EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 143), map)
        // The map is emptied only after the event has been reported.
        map.clear()
    }

    /**
     * 上报一个不带参数的事件
     */
    fun clearAll() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 160))
    }
}
