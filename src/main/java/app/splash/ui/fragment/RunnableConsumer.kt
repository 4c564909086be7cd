/*
 * Adapts a Runnable to ValueConsumer: each value is only cast to Boolean? before the runnable
 * runs.
 */
package app.splash.ui.fragment

import app.media.model2.ValueConsumer

class RunnableConsumer<T>(val runnable: Runnable) : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        value as Boolean?
        this.runnable.run()
    }
}
