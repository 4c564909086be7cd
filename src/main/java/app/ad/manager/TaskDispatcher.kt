/*
 * Implements AdHolder by looking up a name in the current ConfigRepository config, then queuing a
 * load, counting cached items or opening an AdOpener. Each method needs a loaded config and a
 * matching entry from findEntry(name, 0). If either is missing, it logs through LogRouter. The two
 * callback methods also pass the task back tagged ContentType.viewModel with a message. Only the
 * found-entry path does the real work.
 */
package app.ad.manager

import ad.load.manager.RequestDispatcher
import app.ads.cache.AdCache
import app.ads.cache.ImageRequest
import app.logging.LogRouter
import app.mediation.loader.ConfigRepository
import app.mediation.loader.LogCategory as LogLevel
import app.ads.core.mediation.loader.AdHolder
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.state.entry.Task
import app.strings.bytes.codec.ByteDecoder
import app.strings.text.codec.lookup.StringLookup
import data.model.TaggedValue
import res.strings.ids.codec.ResIds
import ui.overlay.contract.OverlayCallback
import ui.overlay.contract.OverlayHost

class TaskDispatcher : AdHolder {

    /**
     * Returns true once an ImageRequest wrapping the callback is queued on RequestDispatcher. On
     * either lookup failure the callback has already been invoked synchronously and false is
     * returned.
     */
    override fun requestLoad(adName: String, callback: ValueConsumer<TaggedValue<Task>>): Boolean {
        val req = Task(adName)

        val config = ConfigRepository.getInstance().config
        if (config == null) {
            LogRouter.error(LogLevel.ERROR,
                ResIds.getString(byteArrayOf(), 174),
                ResIds.getString(byteArrayOf(), 239))
            callback.accept(TaggedValue(req, ContentType.viewModel,
                StringLookup.lookup(byteArrayOf(), 219))
            )
            return false
        }

        val entry = config.findEntry(adName, 0)
        if (entry == null) {
            // No entry found for name
            val tag = StringLookup.lookup(byteArrayOf(), 207)
            // The name goes into both the logged text and the callback message, each built in its
            // own StringBuilder.
            val builder = StringBuilder()
            ByteDecoder.appendDecoded(byteArrayOf(), 125, builder, adName)
            LogRouter.error(LogLevel.ERROR, tag,
                ByteDecoder.finish(byteArrayOf(), 86, builder))
            val builder1 = StringBuilder()
            ByteDecoder.appendDecodedValue(byteArrayOf(), 58, builder1, adName)
            callback.accept(TaggedValue(req, ContentType.viewModel,
                ByteDecoder.finish(byteArrayOf(), 70, builder1))
            )
            return false
        }

        val imageRequest = ImageRequest(req, entry, callback)
        // 60 * 1000L is 60,000 ms, one minute, set before the request is enqueued.
        imageRequest.setTimeout(60 * 1000L)
        val requestDispatcher = RequestDispatcher.getInstance()
        requestDispatcher.enqueue(imageRequest)

        return true
    }

    /**
     * Returns 0 for a missing config, a missing entry or an empty cache alike, so the return value
     * alone does not tell these cases apart.
     */
    override fun getAdCount(adName: String): Int {
        val configRepository = ConfigRepository.getInstance()
        val config = configRepository.config
        if (config == null) {
            LogRouter.error(LogLevel.ERROR,
                ResIds.getString(byteArrayOf(), 236),
                StringLookup.lookup(byteArrayOf(), 227))
            return 0
        }

        val entry = config.findEntry(adName, 0)
        if (entry == null) {
            // No entry found for name
            LogRouter.error(LogLevel.ERROR,
                StringLookup.lookup(byteArrayOf(), 108),
                ResIds.getString(byteArrayOf(), 140))
            return 0
        }

        val adCache = AdCache.getInstance()
        return adCache.countAvailable(entry)
    }

    /**
     * Returns the attached AdOpener when an entry matches the task's name. Otherwise it returns
     * null after reporting through the callback.
     */
    override fun loadRequest(task: Task, uiContext: OverlayHost,
        callback: ValueConsumer<TaggedValue<Task>>): OverlayCallback? {
        val configRepository = ConfigRepository.getInstance()
        val config = configRepository.config
        if (config == null) {
            LogRouter.error(LogLevel.ERROR,
                ResIds.getString(byteArrayOf(), 28),
                StringLookup.lookup(byteArrayOf(), 13))
            callback.accept(TaggedValue(task, ContentType.viewModel,
                StringLookup.lookup(byteArrayOf(), 175))
            )
            return null
        }

        val entry = config.findEntry(task.taskName, 0)
        if (entry != null) {
            val controller: AdOpener
            // Only a non-positive timeout is replaced, so one set by the caller is kept. For
            // example, 0 with no type entry becomes 5000, while 3000 stays 3000.
            if (task.timeout <= 0L) {
                // Timeout configured for the entry's type, 5000 ms when there is none
                val typeTimeout = ConfigRepository.getInstance().timeoutsByType[entry.type]
                task.timeout = typeTimeout ?: 5000L
            }
            controller = AdOpener(task,entry,callback)
            // The controller is attached to the overlay host with the task's options and parent
            // before it is returned.
            controller.attach(uiContext, task.options, task.parent)
            return controller
        }

        // No entry found for name
        LogRouter.error(LogLevel.ERROR,
            ResIds.getString(byteArrayOf(), 225),
            ByteDecoder.complete(byteArrayOf(), 99,
                StringBuilder().append(ResIds.getString(byteArrayOf(), 63)).append(task.taskName)))
        callback.accept(TaggedValue(task, ContentType.viewModel,
            ByteDecoder.finish(byteArrayOf(), 83,
                StringBuilder().append(StringLookup.lookup(byteArrayOf(), 197)).append(task.taskName)))
        )
        return null
    }
}
