/*
 * Consumer that casts each value to Int and then discards it.
 */
package app.background.dialog

import io.reactivex.rxjava3.functions.Consumer

/**
 * 功能：整数消费者，收到的值只转换为 Int，不做其他处理
 */
object IntegerSink2 : Consumer<Any> {
    override fun accept(value: Any) {
        val int = value as Int
    }
}
