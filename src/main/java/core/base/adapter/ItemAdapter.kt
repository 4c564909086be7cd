package core.base.adapter

import com.drakeet.multitype.MultiTypeAdapter
import oO000OoO.oOOOO0oo.o0O0OoOo.ItemDelegate
import kotlin.reflect.KClass

/** A multitype list adapter whose item delegates ([ItemDelegate]) take items of any type, each registered for one item class. */
open class ItemAdapter : MultiTypeAdapter() {

    fun register(itemClass: KClass<*>, delegate: ItemDelegate) {
        @Suppress("UNCHECKED_CAST")
        register(itemClass.java as Class<Any>, delegate)
    }
}
