/*
 * Exposes a single AdLoader that forwards ad counting and loading to an optional delegate
 * inherited from DelegateHolder and logs each call. The convenience loaders build a Task from a
 * unit id and lifecycle owner, wrap an Activity or ViewGroup in an overlay host, and all end in
 * loadRequest. With no delegate set, loads report a FAILED TaggedValue to the caller's callback
 * and return null or false, and counts return zero. Only loadRequest wraps the callback in
 * ListenerChain; requestLoad hands its listener to the delegate as is.
 */
package app.ads.core.mediation.loader

import android.app.Activity
import android.view.ViewGroup
import app.media.model2.ValueConsumer
import app.ads.core.holder.DelegateHolder
import ui.overlay.host.ActivityOverlayHost
import ui.overlay.host.ViewGroupOverlayHost
import ui.overlay.contract.OverlayCallback
import ui.overlay.contract.OverlayHost
import app.ui.screen.click.ViewRenderer
import data.model.TaggedValue
import app.state.entry.ContentType
import app.state.entry.Task
import app.common.di.lazy.internal.provider.AdDependencies
import app.support.text.codec.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner
import base.text.encoding.bytes.ByteStrings2

class AdLoader private constructor() : DelegateHolder<AdHolder>(), AdHolder {

    override fun getAdCount(unitId: String): Int {
        AdLoggerProvider.i(ByteStrings2.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 192) + unitId)
        // With no delegate this returns 0, so hasAds is then false.
        return delegate?.getAdCount(unitId) ?: 0
    }

    fun loadBanner(
        unitId: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: ValueConsumer<TaggedValue<Task>>
    ): OverlayCallback? {
        val request = Task(unitId, lifecycleOwner)
        return loadRequest(
            request = request,
            overlay = ActivityOverlayHost(activity),
            callback = callback
        )
    }

    fun loadIntoView(
        unitId: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: ValueConsumer<TaggedValue<Task>>
    ): OverlayCallback? {
        val request = Task(unitId, lifecycleOwner)
        return loadRequest(
            request = request,
            overlay = ViewGroupOverlayHost(container),
            callback = callback
        )
    }

    // AdHolder
    override fun requestLoad(unitId: String, listener: ValueConsumer<TaggedValue<Task>>): Boolean {
        AdLoggerProvider.i(StringDecoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 210) + unitId)
        // Without a delegate the listener is notified at once with a FAILED value for a new Task
        // holding only the unit id, and false is returned.
        return delegate?.requestLoad(unitId, listener) ?: run {
            listener.accept(TaggedValue(Task(unitId), ContentType.FAILED, StringDecoder.decode(byteArrayOf(), 118)))
            false
        }
    }

    fun loadWithDefault(unitId: String): Boolean {
        // EventLogger serves as the listener, so results go only to it.
        return requestLoad(unitId, EventLogger)
    }

    fun createRequest(
        unitId: String,
        overlay: OverlayHost,
        lifecycleOwner: LifecycleOwner? = null,
        renderer: ViewRenderer? = null,
        timeoutMillis: Int = 320,
        flags: Int = 0,
        callback: ValueConsumer<TaggedValue<Task>>
    ): OverlayCallback? {
        // The timeoutMillis argument is stored in the Task's priority field, defaulting to 320.
        val request = Task(
            taskName = unitId,
            handler = lifecycleOwner,
            options = renderer
        ).apply {
            priority = timeoutMillis
            this.flags = flags
        }

        return loadRequest(
            request = request,
            overlay = overlay,
            callback = callback
        )
    }

    fun hasAds(unitId: String): Boolean {
        // True only when the delegate reports at least one ad for the unit.
        return getAdCount(unitId) > 0
    }


    // AdHolder
    override fun loadRequest(
        request: Task,
        overlay: OverlayHost,
        callback: ValueConsumer<TaggedValue<Task>>
    ): OverlayCallback? {
        AdLoggerProvider.i(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 10) + request)

        // Reading delegate once into a local keeps the null check and the later call on the same
        // object.
        val current = delegate
        if (current == null) {
            callback.accept(
                TaggedValue(
                    request,
                    ContentType.FAILED,
                    ByteStrings2.decode(byteArrayOf(), 227)
                )
            )
            return null
        }
        // The returned OverlayCallback comes from the delegate, and the delegate sees the callback
        // only through a ListenerChain wrapper.
        return current.loadRequest(request, overlay, ListenerChain(callback))
    }

    fun loadWithCallbacks(
        unitId: String,
        overlay: OverlayHost,
        lifecycleOwner: LifecycleOwner,
        requestBuilder: ValueConsumer<Task>,
        callback: ValueConsumer<TaggedValue<Task>>
    ): OverlayCallback? {
        val request = Task(unitId, lifecycleOwner)
        // The builder runs before loadRequest, so any fields it sets on the Task are in place when
        // the delegate receives it.
        requestBuilder.accept(request)

        return loadRequest(
            request = request,
            overlay = overlay,
            callback = callback
        )
    }

    companion object {
        /**
         * The only instance comes from the AdDependencies.provideDi delegate, with the private
         * constructor as its factory.
         */
        @get:JvmName("lazyInstance") private val instance by AdDependencies.provideDi {
            AdLoader()
        }

        init {
            // Decoded once at class load; the result is discarded
            StringDecoder.decode(byteArrayOf(), 144)
        }

        /**
         * Every caller receives that same instance.
         */
        fun getInstance(): AdLoader = instance
    }
}
