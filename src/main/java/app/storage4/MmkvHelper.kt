/*
 * Reports events through EventDispatcher rather than writing to storage. clearAllPreferences sends
 * a single event without parameters. Every other method builds a map from its argument, adds the
 * argument under one or two further keys, sends the map with an event name, and then empties the
 * map. Keys and event names each come from helper calls given an empty byte array and a number.
 */
package app.storage4

import android.content.Context
import app.bootstrap2.EventDispatcher
import app.base.framework.di.core.holder.BaseAppComponent as AppComponent
import app.base.framework.di.core.holder.AppComponentHolder

/**
 * 功能：事件上报辅助类
 */
object MmkvHelper {
    //获取全局 Context 上下文
    private val context: Context
        private get() {
            val component: AppComponent = AppComponentHolder.baseAppComponent
            return component.applicationContext()
        }

    fun clearAllPreferences() {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 213))
    }

    fun saveValue(value: String?) {
        // The map is created by a helper call that also receives value, and value is then put
        // again under a separate key before dispatch.
        val hashMap = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoooo(byteArrayOf(), 88, value)
        hashMap.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 178), value)
        EventDispatcher.onEventWithParams(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 29), hashMap)
        // Clearing after dispatch leaves the map empty once the method returns, so anything still
        // holding it afterward sees no entries.
        hashMap.clear()
    }

    fun saveText(text: String?) {
        val hashMap = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 237, text)
        hashMap.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 98), text)
        EventDispatcher.onEventWithParams(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 134), hashMap)
        hashMap.clear()
    }

    fun saveKey(key: String?) {
        val hashMap = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 167, key)
        hashMap.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 198), key)
        EventDispatcher.onEventWithParams(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 135), hashMap)
        hashMap.clear()
    }

    fun savePair(key: String, value: String?) {
        val hashMap = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoooo(byteArrayOf(), 192, value)
        // Key and value are stored under two different keys so a single event carries both.
        hashMap.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 146), key)
        hashMap.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 90), value)
        EventDispatcher.onEventWithParams(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 176), hashMap)
        hashMap.clear()
    }

    fun saveDetail(key: String, value: String?) {
        val hashMap = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 176, value)
        hashMap.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 227), key)
        hashMap.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 36), value)
        EventDispatcher.onEventWithParams(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 35), hashMap)
        hashMap.clear()
    }
}
