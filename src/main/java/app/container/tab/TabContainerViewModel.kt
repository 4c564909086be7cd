/*
 * Builds the Fragment for a tab that is chosen by its type string, and wraps the outcome in a
 * Response2 with a status code. loadDataSync looks the tab up with TabHelper and then picks a
 * Flowable source based on the tab's type. Each rejected case becomes a Flowable.error instead of
 * an early return, so all paths meet at one await. One type goes through NewsSdkLoader after
 * checks against PrefsFactory and ShowLimiter. Another type needs the activity to be a
 * ConfigSummary and uses ThrottleGate.
 */
package app.container.tab

import androidx.fragment.app.FragmentActivity
import app.base.common.core.app.host.BaseApp
import app.base.common.core.log.output.LogSink
import app.base.common.stat.limit.LimitStats
import app.common.util.text.codec.StringCodec as ConfigSource
import app.media.model2.Response2
import app.module.core.config.ShowLimiter
import app.module.core.config.data.model.ChannelConfig
import app.module.core.config.data.model.ChannelWrapper
import app.bootstrap2.PrefsFactory
import app.news.route.NewsSdkLoader
import app.ui.tabs.TabHelper
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull
import lib.arch.BaseViewModel
import lib.text.codec.strings.StringCodec
import androidx.fragment.app.Fragment

class TabContainerViewModel : BaseViewModel() {
    /**
     * Suspends until the chosen Flowable emits its first item or ends, so it must be called from a
     * coroutine.
     */
    suspend fun loadDataSync(
        fragmentActivity: FragmentActivity,
        str: String
    ): Response2<Fragment> {
        // An unknown type returns status 1 at once, before any loader is built.
        val findTabByType = TabHelper.findTabByType(str)
            ?: return Response2(
                1,
                ConfigSource.decode(byteArrayOf(), 190))
        // A type that matches neither branch keeps this error source, so it reaches the catch
        // below and yields status 1.
        var errorResult: Flowable<Fragment> = Flowable.error(IllegalStateException(ConfigSource.decode(byteArrayOf(), 110)))
        val str2: String = findTabByType.type
        // Tab types are matched by hash first, then by value
        val hashCode = str2.hashCode()
        if (hashCode != 51) {
            // The equality test after the hash check stops a different string that happens to
            // share the hash from taking this branch.
            if (hashCode == 52 && str2 == StringCodec.decode(byteArrayOf(), 187)) {
                // When PrefsFactory reports disabled, the result is an error and no NewsSdkLoader
                // is created.
                errorResult = if (!PrefsFactory.isDisabled()) {
                    val newsSdkLoader = NewsSdkLoader(
                        findTabByType,
                        fragmentActivity,
                        true,
                        false
                    )
                    val config = newsSdkLoader.config
                    // A loader config whose type is set but differs from the expected value is
                    // rejected, and its type is appended to the logged message.
                    if (config != null && !config.type.isNullOrEmpty() && config.type != StringCodec.decode(
                            byteArrayOf(),
                            209
                        )
                    ) {
                        LogSink.error(
                            ConfigSource.decode(
                                byteArrayOf(),
                                104) + config.type
                        )
                        // The message bytes are XOR-chained; undo the chain from the end
                        val bytes = byteArrayOf()
                        var i = 29
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 232).toByte()
                        Flowable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else {
                        val component = BaseApp.baseAppComponent
                        // The checks run in order: limited, then paused, then blocked. The first
                        // one that holds reports to ShowLimiter with the same argument 13 and
                        // yields the LimitStats error message.
                        if (ShowLimiter.isLimited(component.settings())) {
                            ShowLimiter.onLimited(13)
                            LogSink.error(StringCodec.decode(byteArrayOf(), 87) + LimitStats.limitInfo())
                            Flowable.error(IllegalStateException(LimitStats.errorMessage()))
                        } else if (!ShowLimiter.isPaused()) {
                            if (ShowLimiter.isBlocked()) {
                                ShowLimiter.onBlocked(13)
                                LogSink.error(ConfigSource.decode(byteArrayOf(), 76) + LimitStats.blockInfo())
                                Flowable.error(IllegalStateException(LimitStats.errorMessage()))
                            } else {
                                // A channel config counts as usable only when its sourceId is
                                // non-empty.
                                val channelConfig = newsSdkLoader.findChannelConfig()
                                if (channelConfig != null && !channelConfig.sourceId.isNullOrEmpty()) {
                                    (if (channelConfig.isCustom) {
                                        NewsSdkLoader.ChannelLoader(
                                            newsSdkLoader.owner,
                                            ChannelWrapper(channelConfig),
                                            newsSdkLoader.lazyLoad
                                        ).load()
                                    } else if (channelConfig.isDefault) {
                                        newsSdkLoader.loadChannel(channelConfig, newsSdkLoader.lazyLoad)
                                    } else {
                                        newsSdkLoader.loadChannel(channelConfig, newsSdkLoader.lazyLoad)
                                    }) as Flowable<Fragment>
                                } else {
                                    // With no usable channel config, a fallback channel is loaded
                                    // only if the tab config has a URL or the matching special
                                    // type.
                                    val tabConfig = newsSdkLoader.config
                                    if (tabConfig != null && (!tabConfig.url.isNullOrEmpty()
                                                || tabConfig.type == ConfigSource.decode(byteArrayOf(), 109))
                                    ) {
                                        LogSink.info(StringCodec.decode(byteArrayOf(), 63))
                                        // The fallback ChannelConfig has only its type set before
                                        // it is passed to loadChannel.
                                        val fallback = ChannelConfig()
                                        fallback.type = ConfigSource.decode(byteArrayOf(), 81)
                                        newsSdkLoader.loadChannel(fallback, newsSdkLoader.lazyLoad)
                                    } else {
                                        // When channelConfig is null, the safe call gives null,
                                        // and string concatenation writes it as the text null
                                        // before the closing bracket.
                                        Flowable.error(
                                            IllegalStateException(
                                                StringCodec.decode(byteArrayOf(), 52) + channelConfig?.sourceId + ']'
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            ShowLimiter.onPaused(13)
                            LogSink.error(ConfigSource.decode(byteArrayOf(), 138) + LimitStats.pauseInfo())
                            Flowable.error(IllegalStateException(LimitStats.errorMessage()))
                        }
                    }
                } else {
                    Flowable.error(IllegalStateException(ConfigSource.decode(byteArrayOf(), 211)))
                }
            }
        } else if (str2 == ConfigSource.decode(byteArrayOf(), 127)) {
            // The smart cast lets ThrottleGate receive the activity as a ConfigSummary. Any other
            // activity type gets an error.
            errorResult = if (fragmentActivity is ConfigSummary) {
                ThrottleGate(fragmentActivity, findTabByType).load()
            } else {
                Flowable.error(IllegalStateException(ConfigSource.decode(byteArrayOf(), 196)))
            }
        }
        return try {
            // awaitFirstOrNull takes the first item and stops there. An error from the Flowable is
            // thrown at this point and handled by the catch.
            val await = errorResult.awaitFirstOrNull()
            if (await != null) {
                // Status 0 is used only when a Fragment actually arrived. A source that completes
                // empty falls to status 1.
                Response2(0, StringCodec.decode(byteArrayOf(), 40), await)
            } else {
                Response2(1, ConfigSource.decode(byteArrayOf(), 222))
            }
        } catch (th: Throwable) {
            // Every Throwable, including the Flowable.error cases built above, is printed and
            // turned into status 1 instead of escaping to the caller.
            th.printStackTrace()
            Response2(1, StringCodec.decode(byteArrayOf(), 34))
        }
    }
}
