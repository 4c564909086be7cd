package oO000OoO.oOOOO0oo.o0O0OoOo

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** MultiTypeAdapter under its shortened name: register a type's delegate, set the items. */
open class oOoo0ooO : MultiTypeAdapter() {
    fun <T : Any> oO0O0O00(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> oO0OOoo0(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    /** The items shown. */
    fun ooO0oOo(): List<Any> = items

    fun oO000oOO(list: List<Any>) {
        items = list
    }
}
