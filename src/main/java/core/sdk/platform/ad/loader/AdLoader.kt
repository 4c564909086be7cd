package core.sdk.platform.ad.loader

import android.content.Context
import app.ad.AdActivity
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.state.entry.Task
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import data.model.TaggedValue

/**
 * Shows an interstitial ad in the app's ad page (app.ad.AdActivity) and tells [show]'s caller how it goes, as an
 * AdStatus: the ad started, shown, clicked, closed, or failed (no fill, or the page gone without an answer).
 */
object AdLoader {

    /** [fullScreen]: the ad has the ad page to itself (the only way the plaque page shows its ads). */
    fun show(context: Context, request: AdActivity.Request2, fullScreen: Boolean, callback: ValueConsumer<AdStatus>) {
        AdActivity.startActivity(context, request, ValueConsumer<TaggedValue<Task>> { event ->
            statusOf(event.type)?.let { callback.accept(it) }
        })
    }

    /** The ad page's event kinds as ad statuses; DEFAULT is what the page answers when it goes away. */
    @JvmStatic
    fun statusOf(type: ContentType): AdStatus? = when (type) {
        ContentType.START -> AdStatus.SHOW
        ContentType.CONTENT -> AdStatus.SHOW_SUCCESS
        ContentType.CLICK -> AdStatus.CLICK
        ContentType.CLOSE -> AdStatus.CLOSE
        ContentType.FAILED, ContentType.DEFAULT -> AdStatus.ERROR
        else -> null
    }
}
