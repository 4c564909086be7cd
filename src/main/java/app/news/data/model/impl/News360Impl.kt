/*
 * Fetches article lists, topic tabs and partner channels from a lazily built remote service on the
 * IO dispatcher, and wraps the results in Response2 values, with status 0 on success and 1 on
 * every failure path. Each network method first reads the session head from SessionManager and
 * passes its fields as request parameters; without a head it returns status 1 before any request.
 * Article responses from loadNewsList and loadChannels both go through buildNewsResult, which
 * attaches a TabBinder to each item. Cache reads and writes run only while the session reports
 * ready.
 */
package app.news.data.model.impl

import android.content.Context
import android.view.View
import app.feed.api.MessageApi
import app.feed.model.Article
import app.feed.model.PayloadResponse
import app.keyboard.files.AppContextHolder
import app.keyboard.files.FileUtils
import app.logging.LogRouter
import app.media.model2.Response2
import app.media.model2.ValueConsumer
import app.news.web.NewsWebActivity
import app.network.client.ApiClientFactory
import app.session.state.SessionManager
import app.session.state.SessionTag
import app.share.model.AuthPair
import app.share.model.SessionInfo
import app.share.model.ViewBundle
import app.text.guard.codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.config.cache.api.ConfigApi
import strings.guard.codec.bytes.ByteStrings2
import java.io.File

class News360Impl : ConfigApi {

    /**
     * Binds views for one item: once accept has run, clicking any primary view opens
     * NewsWebActivity with the stored url and the item's display name as the title.
     */
    class TabBinder(val item: SessionInfo) : ValueConsumer<ViewBundle> {
        var url = ""
        var context: Context = AppContextHolder.context
        /**
         * The lambda reads url and context at click time, so the values set by the latest accept
         * call are used even though the lambda itself is created only once.
         */
        val clickAction by lazy { { NewsWebActivity.startActivity(context, url, item.displayName.orEmpty(), 0, null) } }
        val clickListener = View.OnClickListener {
            clickAction()
        }

        /**
         * The url comes from the bundle's name, not from the item, so a click before any accept
         * call opens an empty url with the application context.
         */
        override fun accept(bundle: ViewBundle) {
            url = bundle.name
            context = bundle.anchor.context
            bundle.primaryViews.forEach {
                it.setOnClickListener(clickListener)
            }
        }
    }

    companion object {
        val instanceLazy by lazy { News360Impl() }

        init {
            // the decoded value is discarded
            ByteStrings2.decode(byteArrayOf(), 122)
        }
    }

    /**
     * The service is created on first access, so no client is built until a load method actually
     * runs.
     */
    private val newsServiceLazy = lazy {
        ApiClientFactory.createService(
            ByteStrings2.decode(byteArrayOf(), 80),
            MessageApi::class.java,
            null
        )
    }

    private val service get() = newsServiceLazy.value

    /**
     * A null response (a failed request) and an empty result list both give status 1 with no data;
     * only a non-empty list reaches the mapping.
     */
    private fun buildNewsResult(
        auth: AuthPair?,
        response: PayloadResponse<List<Article>>?
    ): Response2<List<SessionInfo>?> {
        if (response == null) return Response2(1, ByteStrings2.decode(byteArrayOf(), 30))
        val infoList = response.data?.result
        if (infoList.isNullOrEmpty()) return Response2(1, ByteStrings2.decode(byteArrayOf(), 58))
        val result = infoList.map {
            SessionInfo().apply {
                displayName = it.title
                accessToken = ""
                refreshToken = it.from
                tokenType = it.picture
                scopes = it.tags
                userId = it.url
                source = StringDecoder.decode(byteArrayOf(), 132)
                shareBundle = TabBinder(this)
                this.auth = auth
                // Items with tags get type 1, and items with null or empty tags get 0; for
                // example, two tags give 1.
                type = if ((scopes?.size ?: 0) > 0) 1 else 0
            }
        }
        return Response2(0, ByteStrings2.decode(byteArrayOf(), 40), result)
    }

    /**
     * The path is the cache directory, then a fixed subfolder, then the MD5 of name, so equal
     * names always map to the same file.
     */
    fun getCacheFile(name: String): File {
        val m5dKey = FileUtils.md5(name)
        return File(FileUtils.getCacheDirectory(AppContextHolder.context), ByteStrings2.decode(byteArrayOf(), 173)).let {
            return@let File(it, m5dKey)
        }
    }

    override suspend fun loadNewsList(auth: AuthPair, type: Int): Response2<List<SessionInfo>?> {
        return withContext(Dispatchers.IO) {
            val head = SessionManager.getInstance().getHead()
                ?: return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 132))
            // Exceptions are printed and turned into null, which buildNewsResult reports as status
            // 1.
            val response = runCatching {
                service.fetchMessages(
                    head.name,
                    head.version,
                    auth.secret,
                    head.packageName,
                    head.signature,
                    head.scheme
                ).await()
            }.onFailure { it.printStackTrace() }.getOrNull()
            return@withContext buildNewsResult(auth, response)
        }
    }

    override suspend fun loadTopics(type: Int): Response2<List<AuthPair>?> {
        return withContext(Dispatchers.IO) {
            val head = SessionManager.getInstance().getHead()
                ?: return@withContext Response2(1, ByteStrings2.decode(byteArrayOf(), 100))
            val response = runCatching {
                service.fetchTabs(
                    head.name,
                    head.version,
                    head.packageName,
                    head.signature,
                    head.scheme
                ).await()
            }.onFailure { it.printStackTrace() }.getOrNull() ?: return@withContext Response2(
                1,
                StringDecoder.decode(byteArrayOf(), 137)
            )
            val channels = response.data
            if (channels.isNullOrEmpty()) {
                return@withContext Response2(1, ByteStrings2.decode(byteArrayOf(), 162))
            }
            // Channels whose matchesStatus is false are dropped; if every channel is dropped, the
            // result is still status 0 with an empty list.
            val authPairs = channels.mapNotNull {
                if (!it.matchesStatus) return@mapNotNull null
                AuthPair(it.name, it.code)
            }
            return@withContext Response2(0, ByteStrings2.decode(byteArrayOf(), 40), authPairs)
        }
    }

    override suspend fun loadChannels(type: Int): Response2<List<SessionInfo>?> {
        return withContext(Dispatchers.IO) {
            val head = SessionManager.getInstance().getHead()
                ?: return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 45))
            // Feeds are loaded only when the head's appId matches one fixed value; any other app
            // gets status 1 without a request.
            if (head.appId != ByteStrings2.decode(byteArrayOf(), 142)) {
                return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 114))
            }
            val response = runCatching {
                service.fetchPartnerFeed(
                    head.name,
                    head.version,
                    head.packageName,
                    head.signature,
                    head.scheme
                ).await()
            }.onFailure { it.printStackTrace() }.getOrNull()
            return@withContext buildNewsResult(null, response)
        }
    }

    /**
     * Returns null without touching the cache while the session is not ready; the ready flag is
     * logged either way.
     */
    override suspend fun loadItems(auth: AuthPair): List<SessionInfo>? {
        val ready = SessionManager.getInstance().ready
        LogRouter.info(
            SessionTag,
            ByteStrings2.decode(byteArrayOf(), 134),
            StringDecoder.decode(byteArrayOf(), 12) + ready
        )
        return if (ready) {
            withContext(Dispatchers.IO) {
                readFromCache(this@News360Impl, auth.secret)
            }
        } else {
            null
        }
    }

    override suspend fun saveItems(auth: AuthPair, data: List<SessionInfo>?): Boolean {
        val ready = SessionManager.getInstance().ready
        LogRouter.info(
            SessionTag,
            ByteStrings2.decode(byteArrayOf(), 181),
            ByteStrings2.decode(byteArrayOf(), 213) + ready + ByteStrings2.decode(byteArrayOf(), 199) + (data?.size ?: 0)
        )
        // Returns false when the session is not ready or data is null; an empty list still goes to
        // the cache writer.
        return if (ready && data != null) {
            withContext(Dispatchers.IO) {
                News360WriteToCache(data, this@News360Impl, auth.secret)
            }
        } else {
            false
        }
    }
}
