/*
 * Fetches a SessionInfo list through the given loader's native ad call using the session manager
 * head's listener app id. If the head, listener or app id is missing, or the loader returns null,
 * it returns a code-1 Response2 with a decoded message instead of throwing.
 */
package app.news.data.model.impl

import app.common.text.codec.decoder.StringDecoder
import app.media.model2.Response2
import app.session.state.SessionManager
import app.share.model.SessionInfo
import guard.strings.codec.decoder.TextDecoder

suspend fun loadHot(repository: NativeAdLoader): Response2<List<SessionInfo>> {
    val appInfo = SessionManager.getInstance().getHead()
    if (appInfo == null) { 
        return Response2(1, TextDecoder.decode(byteArrayOf(), 234))
    }
    
    val listener = appInfo.listener
    if (listener == null) {
        return Response2(1, StringDecoder.decode(byteArrayOf(), 128))
    }

    val appId = listener.appId
    
    // Both a null and an empty app id stop here, before the loader is called.
    if (appId.isNullOrEmpty()) {
        return Response2(1, StringDecoder.decode(byteArrayOf(), 129))
    }

    // The elvis operator gives a null loader result the same code-1 error shape as the checks
    // above.
    return repository.loadNativeAd(
        moduleType = 1,
        appId = appId,
        adSlot = NativeAdLoader.defaultSlot,
        adCount = 19,
        null
    ) ?: Response2(1, StringDecoder.decode(byteArrayOf(), 221))
}
