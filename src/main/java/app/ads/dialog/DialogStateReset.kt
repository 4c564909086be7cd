/*
 * Gives a Task a fresh FullNativeHolder as its options, then checks that the dialog's arguments
 * are present, both before and after that step.
 */
package app.ads.dialog

import ads.nativead.render.FullNativeHolder
import app.media.model2.ValueConsumer
import app.state.entry.Task
import java.util.Objects

class DialogStateReset<T>(val dialog: AdDialogFragment) : ValueConsumer<T> {
    override fun accept(t: T&Any) {
        (t as Task).options = FullNativeHolder()

        val args = AdDialogFragment.getArgs(dialog)
        Objects.requireNonNull<Any>(args)

        val finalArgs = AdDialogFragment.getArgs(dialog)
        Objects.requireNonNull<Any>(finalArgs)
    }
}
