/*
 * An RxJava consumer that receives integers and discards every one.
 */
package app.background.dialog

import io.reactivex.rxjava3.functions.Consumer

object IntegerSink : Consumer<Int> {
    override fun accept(value: Int) {}
}
