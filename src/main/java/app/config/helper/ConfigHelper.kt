/*
 * Schedules a one-time, delayed preload of ad images for the primary configuration, and adds
 * helpers that read configuration entries off the main thread and wrap a native ad's tag in a
 * NamedKey. loadConfig runs only if the started flag is unset, the config loader reports success
 * and the app is resumed. It then sets the flag and launches a coroutine. The coroutine gathers
 * attributes from the primary config, turns those missing from AdCache into ImageRequests and
 * enqueues them on RequestDispatcher.
 */
package app.config.helper

import ad.core.AdConfigParser
import ad.core.AdManager2
import sdk.main.base.core.config.NativeAdData2
import ad.load.manager.RequestDispatcher
import app.ad.manager.ActivityTracker
import app.ads.cache.AdCache
import app.ads.cache.ImageRequest
import app.logging.LogRouter
import app.mediation.loader.ConfigRepository
import app.mediation.loader.LogCategory
import app.state.entry.Attribute
import app.state.entry.Task
import app.strings.builder.codec.table.BuilderDecoder
import app.strings.plain.codec.table.TextDecoder
import data.model.NamedKey
import strings.decode.runtime.primary.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelper{

    // Guards against scheduling the preload more than once.
    @JvmField
    var started = AtomicBoolean(false)

    /**
     * A null or empty source throws NullPointerException before any thread switch; otherwise
     * CollectConfigEntries runs on the IO dispatcher and its result is returned.
     */
    suspend fun readConfigAsync(config: AdConfigParser) = config.source.let { source ->
        if (source == null || source.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 158))
        }
        withContext(Dispatchers.IO) {
            CollectConfigEntries(source)
        }
    }

    suspend fun writeConfigFile(entry: NativeAdData2): NamedKey {
        // If the entry lacks the key, getString gives the supplied default, so the NamedKey is
        // built from that default rather than failing.
        val tag = entry.getString(TextDecoder.decode(byteArrayOf(), 22), "")
        LogRouter.info(LogCategory.DEFAULT, TextDecoder.decode(byteArrayOf(), 213), TextDecoder.decode(byteArrayOf(), 211) + tag)
        return NamedKey(tag)
    }

    /** Whether the platform (an ad's agent) is one whose SDK adapter the ad manager carries. */
    fun isSdkEnabled(platform: String?): Boolean = AdManager2.getManager().findPlatform(platform) != null

    /**
     * Returns the launched Job so the caller can cancel or join it, or null when nothing was
     * scheduled.
     */
    fun loadConfig() : Job? {
        if (started.get()) {
            return null
        }

        // Fetched synchronously on the caller's thread, before any coroutine starts.
        val res = ConfigRepository.getInstance().configLoader.getConfig()

        // This early return and the one below leave started false, so a later call can try again.
        if (res == null || !res.isSuccess) {
            LogRouter.warn(LogCategory.DEFAULT, StringDecoder.decode(byteArrayOf(), 0),
                BuilderDecoder.buildWithTrailer(byteArrayOf(), 96,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 208)).append(res?.isSuccess)))
            return null
        }

        val isForeground = ActivityTracker.instance.resumed.get()
        if(!isForeground){
            LogRouter.warn(LogCategory.DEFAULT, TextDecoder.decode(byteArrayOf(), 100),
                BuilderDecoder.buildWithSuffix(byteArrayOf(), 80,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 43)).append(isForeground)))
            return null
        }

        // Set before launching, so calls made while the coroutine is pending return null.
        started.set(true)
        return GlobalScope.launch(Dispatchers.Default) {
            delay(5000)
            val cache = AdCache.getInstance()
            val configRepo = ConfigRepository.getInstance()
            // queue ends up null when the repository is disabled, there is no primary config, or
            // no attributes were collected.
            val queue =  if(!configRepo.enabled) {
                LogRouter.info(LogCategory.DEFAULT, TextDecoder.decode(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 130))
                null
            } else {
                val cfg = configRepo.primary()
                if (cfg == null) {
                    LogRouter.info(LogCategory.DEFAULT, TextDecoder.decode(byteArrayOf(), 217), TextDecoder.decode(byteArrayOf(), 149))
                    null
                } else {
                    // The set drops duplicates across the three collectParams calls but keeps
                    // first-seen order: if index 0 yields A,B and index 1 yields B,C, the set is
                    // A,B,C.
                    val aw = LinkedHashSet<Attribute>()
                    cache.collectParams(cfg, 0)?.let { aw.addAll(it) }
                    cache.collectParams(cfg, 1)?.let { aw.addAll(it) }
                    cache.collectParams(cfg, 2)?.let { aw.addAll(it) }
                    if (aw.isEmpty()) null else {
                        ArrayList<ImageRequest>().also { list ->
                            for (ads in aw) {
                                // Attributes the cache already has get no request.
                                if (!cache.isAvailable(ads)) {
                                    list.add(ImageRequest(Task(ads.name), ads, null))
                                }
                            }
                        }
                    }
                }
            }

            // Logs the queue size, printed as null when no queue was built.
            LogRouter.info(LogCategory.DEFAULT, StringDecoder.decode(byteArrayOf(), 79), "${TextDecoder.decode(byteArrayOf(), 178)}${queue?.size}]")
            queue?.forEach { RequestDispatcher.getInstance().enqueue(it) }
        }
    }

}
