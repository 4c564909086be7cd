package app.news.route

import androidx.fragment.app.Fragment
import app.core.SdkEnvironment
import app.ad.config2.ConfigStore
import app.bootstrap2.CacheDirectory
import app.ad.config.model.ConfigSource
import app.ad.config.model.TabItem
import app.sdk.news.NewsService
import base.core.app.init.AppComponents
import base.core.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import oO0O0O00.o0oo0o0O.o0O00oO0_2
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class NewsSdkLoader(
    val config: TabItem.TabItemInfo?,
    val scheduler: o0O00oO0_2,
    val wrapInsetCompat: Boolean,
    val path: Boolean,
    val autoStart: Boolean = false,
    val skipLogin: Boolean = false,
) {
    val sdk get() = ConfigStore.currentConfig()?.configSource()

    // Always fails: no loader is available for the given source.
    fun createLoader(
        newsConfig: ConfigSource?,
        autoStart: Boolean,
    ): Observable<Fragment> =
        Observable.error(IllegalStateException(o0O0OoOo.oOO0oo0O(byteArrayOf(), 18) + path))

    class Config(
        val config: o0O00oO0_2,
        val provider: CacheDirectory,
        val insetCompat: Boolean,
    ) {
        fun load(): Observable<Fragment> {
            Logger.tag(o0O0OoOo.oOO0oo0O(byteArrayOf(), 212))
                .d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 82) + provider)
            val newsProvider =
                ARouter.getInstance()
                    .build(o0O0OoOo.oOO0oo0O(byteArrayOf(), 36))
                    .navigation() as? NewsService
                    ?: return Observable.error(IllegalStateException(o0O0OoOo.oOO0oo0O(byteArrayOf(), 1)))
            val app = AppComponents.baseAppComponent.application()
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
            news.bind(config)
            return news.fragments()
                .run {
                    if (insetCompat) map {
                        newsProvider.wrapInsetCompatFragment(it)
                    } else this
                }
        }
    }

}
