/*
 * Turns an optional tab request into an Observable that yields a PresenterProvider.
 * fetchContentPage first checks that the request is present and has the expected type, then
 * consults ThrottleGate three times. Each failing check logs a message and returns an Observable
 * built by Observable.ooOoOoO0 from an exception, rather than throwing. When every check passes,
 * it looks up a ContentPageProvider through ARouter and builds a chain from the request that
 * passes pageService.scheduler() to oO000OoO. That chain maps the request to a ViewProvider and
 * then, through PageKeyExtractor, to a PresenterProvider.
 */
package app.news.route

import app.ad.config.model.TabItem
import app.base.core.framework.diagnostics.logging.LogSink
import app.base.core.framework.host.ActivityHost
import app.base.core.framework.host.ComponentHolder
import app.bootstrap2.ThrottleGate
import app.core.text.codec.StringDecoder
import app.route.page.TripleKey
import app.route.page.view.ContentPageProvider
import app.route.page.view.ViewProvider
import app.time.strings.XorStrings
import com.alibaba.android.arouter.launcher.ARouter
import kit.tab.PresenterProvider
import kit.util.text.codec.ByteStrings2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * pageService supplies both the scheduler and the host handed to the content provider, while a
 * null pageRequest always ends in a NullPointerException result.
 */
class PageLoader(
    val pageService: ActivityHost, 
    val pageRequest: TabItem.TabItemInfo?) {
    
    fun fetchContentPage(): Observable<PresenterProvider> {
        val request = pageRequest
        if (request == null) {
            LogSink.log(ByteStrings2.decode(byteArrayOf(), 148))
            // Bytes are XOR-chained to their predecessor; undo the chain, then apply the key
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 232).toByte()
            return Observable.ooOoOoO0(NullPointerException(String(bs, Charsets.UTF_8)))
        }
        // Only a request whose type equals the decoded value goes on, and any other type is logged
        // with its value and rejected.
        if (request.type != StringDecoder.decode(byteArrayOf(), 4)) {
            LogSink.log(StringDecoder.decode(byteArrayOf(), 146) + request.type + "")
            // Bytes are XOR-chained to their predecessor; undo the chain, then apply the key
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 232).toByte()
            return Observable.ooOoOoO0(IllegalStateException(String(bs, Charsets.UTF_8)))
        }
        val appComponent = ComponentHolder.baseAppComponent
        // The gates are checked in the order closed, paused, locked, each reporting with the same
        // code 4. The first one that holds ends the call, so later gates are not queried, and all
        // three reject with the message from XorStrings.decodeText2.
        if (ThrottleGate.isClosedFor(appComponent.application())) {
            ThrottleGate.reportClosed(4)
            LogSink.log(ByteStrings2.decode(byteArrayOf(), 235) + XorStrings.decodeText13())
            return Observable.ooOoOoO0(IllegalStateException(XorStrings.decodeText2()))
        }
        if (ThrottleGate.isPaused()) {
            ThrottleGate.reportPaused(4)
            LogSink.log(ByteStrings2.decode(byteArrayOf(), 185) + XorStrings.decodeText9())
            return Observable.ooOoOoO0(IllegalStateException(XorStrings.decodeText2()))
        }
        if (ThrottleGate.isLocked()) {
            ThrottleGate.reportLocked(4)
            LogSink.log(ByteStrings2.decode(byteArrayOf(), 39) + XorStrings.decodeText8())
            return Observable.ooOoOoO0(IllegalStateException(XorStrings.decodeText2()))
        }
        // A missing route target and one that is not a ContentPageProvider both give null from the
        // as? cast, so they end in the same rejection.
        val contentPageProvider = ARouter.getInstance()
            .build(ByteStrings2.decode(byteArrayOf(), 59))
            .navigation() as? ContentPageProvider
            ?: return Observable.ooOoOoO0(IllegalStateException(StringDecoder.decode(byteArrayOf(), 161)))
        return Observable.o00Ooo0(request)
            .oO000OoO(pageService.scheduler())
            .o0OOo0o0(object : Function<TabItem.TabItemInfo, ViewProvider> {
                override fun apply(obj: TabItem.TabItemInfo): ViewProvider {
                    // Any Throwable from getContentPage, errors included, is wrapped in a
                    // RuntimeException that keeps the original as its cause.
                    try {
                        return contentPageProvider.getContentPage(
                            pageService, 
                            TripleKey(obj.firstKey(), obj.secondKey(), obj.thirdKey())
                        )
                    } catch (e: Throwable) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 42), e)
                    }
                }
            })
            .o0OOo0o0(PageKeyExtractor)
    }

    /**
     * Being a stateless object, one instance serves every call.
     */
    object PageKeyExtractor : Function<ViewProvider, PresenterProvider> {
        override fun apply(viewProvider: ViewProvider): PresenterProvider {
            return viewProvider.createView()
        }
    }
}
