/*
 * Starts the ad request activity for a placement when the launch is forced or AdLoader reports ads
 * for it. Otherwise it reports UNAVAILABLE to the callback and does not launch. The overloads
 * chain launchForced to launchByName to launchWithCallback to startActivityIfGranted. Along the
 * way ResultForwarder reduces each TaggedValue to its ContentType. ActivityResultCallback wraps
 * the caller's callback, forwards every result, and unlocks a KotsActivity host on ordinal 4.
 */
package app.ads.dialog

import android.content.Context
import app.kots.KotsActivity
import app.mediation.loader.AdLoader
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.state.entry.Task
import data.model.TaggedValue
import app.ad.AdActivity as RequestLauncher
import app.ad.AdActivity.Request2
import strings.codec.text.decode.StringDecoder

/**
  @brief Launches request activities for ad placements
  @details Checks whether the loader has ads for the placement before starting
  the activity, unless the launch is forced
*/
object PermissionLauncher {

    /**
     * Granted means only that the shared AdLoader reports ads for this placement key.
     */
    fun isGranted(placementId: String): Boolean {
        val loader = AdLoader.getInstance()
        return loader.hasAds(placementId)
    }

    fun launchWithCallback(context: Context, request: Request2, force: Boolean, callback: ValueConsumer<ContentType?>?): Boolean {
        return startActivityIfGranted(context, request, force, ResultForwarder(callback))
    }

    fun startActivityIfGranted(context: Context, request: Request2, force: Boolean, callback: ValueConsumer<TaggedValue<Task>>?): Boolean {
        // request.url is used as the placement id, because launchByName builds Request2 from the
        // placement id.
        if (force || isGranted(request.url)) {
            RequestLauncher.startActivity(context, request, ActivityResultCallback(context, callback))
            // Returning true means only that the start was requested. The outcome arrives later
            // through ActivityResultCallback.
            return true
        } else {
            // Not forced and no ads loaded: report the failure without launching
            callback!!.accept(TaggedValue(Task(request.url), ContentType.UNAVAILABLE, StringDecoder.decode(byteArrayOf(), 163)))
            // launchWithCallback always passes a ResultForwarder, so the non-null assertion holds
            // on that path. Direct callers that don't force the launch must supply a callback.
            return false
        }
    }

    fun launchByName(context: Context, placementId: String, force: Boolean, callback: ValueConsumer<ContentType?>?): Boolean {
        return launchWithCallback(context, Request2(placementId), force, callback)
    }

    fun launchForced(context: Context, placementId: String, callback: ValueConsumer<ContentType?>?): Boolean {
        return launchByName(context, placementId, true, callback)
    }

    class ResultForwarder(val out: ValueConsumer<ContentType?>?) : ValueConsumer<TaggedValue<Task>> {
        override fun accept(value: TaggedValue<Task>) {
            if (out != null) {
                // The Task and the message are dropped. A null out makes every result be ignored.
                out.accept(value.type)
            }
        }
    }

    /// Activity Result Callback
    class ActivityResultCallback(val context: Context, val callback: ValueConsumer<TaggedValue<Task>>?) : ValueConsumer<TaggedValue<Task>> {
        override fun accept(result: TaggedValue<Task>) {
            if (callback != null) {
                callback.accept(result)
            }

            // Ordinal 4 is matched by position in ContentType, so reordering that enum changes
            // which result unlocks the host. ResultHandler relies on the same ordinal.
            if (result.type.ordinal == 4) {
                if (context is KotsActivity) {
                    context.setLocked(false)
                }
            }
        }
    }
}
