/*
 * Receives tagged task values, logs the event type and stores the task's state in
 * CallbackStore.current. It then forwards the event to the PanelCallback given at construction.
 * The ordinal of the type picks the callback method, and ordinals outside 0 to 7 do nothing.
 */
package ads.overlay.presenter

import app.media.model2.ValueConsumer
import app.state.entry.Task
import common.strings.lookup.internal.StringLookup
import data.model.TaggedValue
import lib.logging.tree.core.api.facade.AppInitializer
import support.strings.resids.decoding.StringDecoder

class EventDispatcher<T>(val callback: PanelCallback) : ValueConsumer<TaggedValue<Task>> {
    override fun accept(value: TaggedValue<Task>) {
        val taggedValue = value
        AppInitializer.tag(StringDecoder.ByteStrings2(byteArrayOf(), 76))
            .log(StringDecoder.ByteStrings2(byteArrayOf(), 106) + taggedValue.type + "]")
        // The shared holder takes the new state; the events below still go to this dispatcher's callback.
        CallbackStore.current = (taggedValue.value as Task).state
        // Logs after the assignment, so this line shows the state just written for this event.
        AppInitializer.tag(StringDecoder.ByteStrings2(byteArrayOf(), 76)).log(StringLookup.lookup(byteArrayOf(), 241) + CallbackStore.current + "]")
        // Events are matched by their position in the event enum.
        when (taggedValue.type.ordinal) {
            0 ->{
                callback.onStart()
            }
            1 ->{
                callback.onRetry()
            }
            2 ->{
                callback.onReset()
            }
            3 ->{
                // Ordinals 1 and 3 both lead to onRetry.
                callback.onRetry()
            }
            4->{
                callback.onClick()
            }
            5 ->{
                callback.onFinish()
            }
            6 ->{
                callback.onClose()
            }
            7 ->{
                // onError gets a fixed decoded tag, not data taken from the task.
                callback.onError(StringDecoder.ByteStrings2(byteArrayOf(),40))
            }
            else ->{

            }
        }
    }

}
