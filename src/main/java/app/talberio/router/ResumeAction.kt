/*
 * Function object that ignores its Int argument and always reports true to the callback.
 */
package app.talberio.router

import app.media.model2.ValueConsumer

class ResumeAction(private val callback: ValueConsumer<Boolean>) : (Int) -> Unit {
    override fun invoke(type: Int) {
        callback.accept(true)
    }
}
