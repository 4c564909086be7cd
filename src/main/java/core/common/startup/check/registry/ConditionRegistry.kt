package core.common.startup.check.registry

import app.media.model2.Transformer

/** The conditions the start checks before it goes on; each answers whether its part is ready. */
class ConditionRegistry private constructor() {
    val conditions = java.util.concurrent.CopyOnWriteArrayList<Transformer<Any?, Boolean>>()

    fun addCondition(condition: Transformer<Any?, Boolean>) {
        conditions.add(condition)
    }

    companion object {
        private val single by lazy { ConditionRegistry() }

        @JvmStatic
        fun getInstance(): ConditionRegistry = single
    }
}
