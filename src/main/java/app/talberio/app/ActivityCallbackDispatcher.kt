/*
 * Fans Android activity lifecycle events out to any number of listeners through one shared
 * instance. Callers get that instance from getInstance and add listeners with registerCallback.
 * When the instance receives a lifecycle event, it calls the same method on every listed listener
 * in the order they were added.
 */
package app.talberio.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.protect.text.codec.impl.StringDecoder

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Created on the first getInstance call. Kotlin's default lazy mode is synchronized, so
         * concurrent first calls still get one instance.
         */
        private val instanceLazy = lazy { ActivityCallbackDispatcher() }

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 93)
        }

        fun getInstance(): ActivityCallbackDispatcher {
            return instanceLazy.value
        }
    }

    /**
     * Duplicates are kept, so a listener added twice receives each event twice.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun registerCallback(listener: Application.ActivityLifecycleCallbacks) {
        callbacks.add(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An exception thrown by one listener stops delivery to the listeners after it.
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }
}
