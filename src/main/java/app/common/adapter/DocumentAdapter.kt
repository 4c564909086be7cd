package app.common.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import kotlin.reflect.KClass

/** A list whose items are drawn by the binder registered for their class. */
class DocumentAdapter : BaseBinderAdapter() {

    fun <T : Any> addItemBinder(type: KClass<T>, binder: BaseItemBinder<T, *>): DocumentAdapter {
        addItemBinder(type.java, binder, null)
        return this
    }
}
