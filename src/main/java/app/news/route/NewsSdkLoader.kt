/*
 * Builds news content for a tab as reactive streams of fragments. NewsSdkLoader turns its tab
 * config into a ChannelConfig and exposes the Observable from createLoader as a Flowable. The
 * nested ChannelLoader resolves a news provider through ARouter and initializes its SDK with the
 * wrapper's credentials and the current environment. It then requests a news object from the
 * wrapper's news settings, registers it with the lifecycle owner and emits its status fragments,
 * optionally wrapped for inset handling.
 */
package app.news.route

import androidx.fragment.app.Fragment
import app.core.SdkEnvironment
import app.ad.config2.ConfigStore
import app.ad.config.model.ConfigSource
import app.ad.config.model.TabItem
import app.module.core.config.data.model.ChannelConfig
import app.module.core.config.data.model.ChannelWrapper
import app.route.page.news.NewsProvider as NewsService
import base.core.app.init.AppComponents
import base.core.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * Holds one tab's config, its lifecycle owner and loading flags; path is appended to the error
 * message createLoader emits.
 */
class NewsSdkLoader(
    val config: TabItem.TabItemInfo?,
    val owner: LifecycleOwner,
    val lazyLoad: Boolean,
    val path: Boolean,
    val autoStart: Boolean = false,
    val skipLogin: Boolean = false,
) {
    /**
     * Evaluated on every access, so it reflects whatever ConfigStore holds at that moment, and is
     * null when there is no current config.
     */
    val sdk get() = ConfigStore.currentConfig()?.configSource()

    // Always fails: no loader is available for the given source.
    fun createLoader(
        newsConfig: ConfigSource?,
        autoStart: Boolean,
    ): Observable<Fragment> =
        Observable.error(IllegalStateException(o0O0OoOo.oOO0oo0O(byteArrayOf(), 18) + path))

    /** The channel of this tab: the content SDK and ids its tab config names; null without one. */
    fun findChannelConfig(): ChannelConfig? = config?.let {
        // Copies sdkType, sdkCode and sdkAppid into type, sourceId and appId, so the other
        // ChannelConfig fields keep their defaults.
        ChannelConfig().apply { type = it.sdkType; sourceId = it.sdkCode; appId = it.sdkAppid }
    }

    /** Loads a channel of the configured news source. */
    fun loadChannel(channel: ChannelConfig, lazyLoad: Boolean): Flowable<Fragment> =
        createLoader(sdk, lazyLoad).toFlowable(BackpressureStrategy.LATEST)

    /**
     * Loads one channel through the news provider module; config is the lifecycle owner the news
     * object registers with, and insetCompat decides whether each emitted fragment is wrapped.
     */
    class ChannelLoader(
        val config: LifecycleOwner,
        val provider: ChannelWrapper,
        val insetCompat: Boolean,
    ) {
        fun load(): Flowable<Fragment> {
            // Logs the wrapper being loaded at debug level.
            Logger.tag(o0O0OoOo.oOO0oo0O(byteArrayOf(), 212))
                .d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 82) + provider)
            // A missing route target, or one that is not a NewsService, ends load with an error
            // Flowable before any SDK is initialized.
            val newsProvider =
                ARouter.getInstance()
                    .build(o0O0OoOo.oOO0oo0O(byteArrayOf(), 36))
                    .navigation() as? NewsService
                    ?: return Flowable.error(IllegalStateException(o0O0OoOo.oOO0oo0O(byteArrayOf(), 1)))
            val app = AppComponents.baseAppComponent.application()
            // Runs before getNews; absent credentials are passed as empty strings.
            newsProvider.initSdk(
                app,
                provider.config.appId.orEmpty(),
                provider.config.appKey.orEmpty(),
                provider.config.appSecret.orEmpty(),
                SdkEnvironment.current()
            )
            val news = newsProvider
                .getNews(
                    provider.config.newsAppId.orEmpty(),
                    provider.config.newsAppKey.orEmpty(),
                    provider.config.newsChannel.orEmpty(),
                    provider.config.newsCategory.orEmpty(),
                    provider.config.newsStyle.orEmpty(),
                    provider.config.newsExtra.orEmpty()
                )
            // Binds the news object to the lifecycle owner before its status stream is handed out.
            news.register(config)
            // LATEST keeps only the newest fragment when the subscriber falls behind.
            return news.getStatus().toFlowable(BackpressureStrategy.LATEST)
                .run {
                    // Without insetCompat the Flowable is returned unmapped.
                    if (insetCompat) map {
                        newsProvider.wrapInsetCompatFragment(it)
                    } else this
                }
        }
    }

}
