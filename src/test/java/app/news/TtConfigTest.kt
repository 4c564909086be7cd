package app.news

import app.news.data.model.impl.NewsConfigCache
import app.news.data.model.impl.NewsConfigCache.Companion.getConfigFile
import app.news.ui.feed.observer.NewsTTViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The TT news tab's config, as NewsTTFragment asks its view model's ConfigRepository for it with the session's key.
 * A stored config is written to the config cache file, but reading it back stops at the file's encoding name (a hidden
 * string); the repository then asks the config server, whose address is a hidden string too (Retrofit refuses the
 * empty base URL): the answer is empty, which NewsTTFragment hands on to the content SDK's start-up.
 */
@RunWith(RobolectricTestRunner::class)
class TtConfigTest {

    @Test
    fun configChainRunsUpToTheHiddenEncodingAndServerAddress() = runBlocking {
        val cache = NewsConfigCache.INSTANCE.value
        cache.saveTtConfig("{\"app\":1}", "session-a")
        assertEquals("{\"app\":1}", cache.getConfigFile("session-a").readText())

        assertTrue(NewsTTViewModel().repository.getTTConfig("session-a").isNullOrEmpty())
    }
}
