/*
 * Opens a detail route for a tapped junk entry and then records an analytics event. The entry's
 * extra data goes into the shared Router. The route carries the entry type and the host's tab type
 * as int extras. For entry types 2, 3 and 4, each type has its own page id. The second event value
 * depends only on the host tab type.
 */
package app.clean.fragment

import app.base.navigation.param.store.holder.Router
import app.junk.model.JunkEntry
import analytics.AnalyticsReporter
import app.routing.core.launch.facade.RouterFactory
import app.util.text.codec.strings.StringLookup
import shared.strings.codec.decoder.StringDecoder

class CleanNavigator(@JvmField val host: LabelConsumer) : (JunkEntry) -> Unit {

    override operator fun invoke(item: JunkEntry) {
        // 首次使用时创建实例
        if (Router.instance == null) {
            Router.instance = Router()
        }
        // The extra data must be non-null; a missing extra throws here, before any route is built
        // or opened.
        Router.instance!!.addParam(StringLookup.decode(byteArrayOf(), 62), item.extra!!)
        val withInt = RouterFactory.getInstance().build(StringLookup.decode(byteArrayOf(), 60))
            .withInt(StringDecoder.decode(byteArrayOf(), 191), item.type)
            .withInt(StringDecoder.decode(byteArrayOf(), 47), host.tabType)

        // Reporting below runs only after navigation() returns, so an exception there skips the
        // analytics event.
        withInt.navigation()
        // 按类型上报
        when (item.type) {
            // Entry types other than 2, 3 and 4, such as 1, still navigate but report nothing.
            2 -> {
                val pageId = StringDecoder.decode(byteArrayOf(), 90)
                // Tab types 2 and 4 get their own values; any other tab, such as 3, falls to the
                // else value.
                val rptEventSecond =when (host.tabType) {
                    2 -> {StringDecoder.decode(byteArrayOf(), 182)
                    }
                    4 -> {StringLookup.decode(byteArrayOf(), 53)}
                    else -> {StringLookup.decode(byteArrayOf(), 174)}
                }
                AnalyticsReporter.reportResult(pageId, rptEventSecond)
            }
            3 -> {
                val pageId = StringLookup.decode(byteArrayOf(), 105)
                val rptEventSecond =when (host.tabType) {
                    2 -> {StringDecoder.decode(byteArrayOf(), 182)
                    }
                    4 -> {StringLookup.decode(byteArrayOf(), 53)}
                    else -> {StringLookup.decode(byteArrayOf(), 174)}
                }
                AnalyticsReporter.reportResult(pageId, rptEventSecond)
            }
            4 -> {
                val pageId = StringDecoder.decode(byteArrayOf(), 36)
                val rptEventSecond =when (host.tabType) {
                    2 -> {StringDecoder.decode(byteArrayOf(), 182)
                    }
                    4 -> {StringLookup.decode(byteArrayOf(), 53)}
                    else -> {StringLookup.decode(byteArrayOf(), 174)}
                }
                // This is the same tab-based choice as the branches above; only the page id
                // differs by entry type.
                AnalyticsReporter.reportResult(pageId, rptEventSecond)
            }
        }
    }

}
