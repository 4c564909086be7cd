/*
 * Builds a ScenesFragment for the router and sets how its screen is laid out. resolve refreshes
 * the current ConfigStore config and may record a decoded table string in SettingsHolder prefs. It
 * then copies values from the Router's route result (path segments, scheme, query string and map)
 * into a ParcelableRequest and puts that request into the fragment's argument Bundle. dispatch
 * fills the caller's MarginParams for a screen with zero margins that cannot be cancelled and
 * shows an overlay.
 */
package app.scenes.ui

import android.os.Bundle
import app.ad.config2.ConfigStore
import app.core.config.entry.ui.CancelClickListener
import app.home.service.OnFinishedCallback
import app.ui.style.settings.MarginParams
import app.router2.Handler2
import app.net.request.model.ParcelableRequest
import app.router2.Router
import app.forceshow.core.SettingsHolder
import app.strings.codec.ByteStringDecoder
import lib.text.codec.strings.StringTable
import lib.ui.fragment.BaseFragment

class AnimScreenFactory(
    val dataSource: Router
) : Handler2 {

    companion object {
        /**
         * Runs once, when the class is first initialised, and not on each resolve call.
         */
        init {
            // Decodes a string that is not used afterwards.
            val bytes = byteArrayOf()
            var index = 13
            // Walks from index 13 down to 1, XOR-ing each byte with the byte before it; each byte
            // is changed before the byte below it, so the byte it reads is still in its encoded
            // form, and byte 0 is then XOR-ed with a fixed key.
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 52).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun resolve(
        owner: CancelClickListener,
        emitter: OnFinishedCallback
    ): BaseFragment? {
        val values = dataSource.route()
        val config = ConfigStore.currentConfig()
        // The safe call skips refresh when no config is stored.
        config?.refresh()
        // When this check holds, the decoded string is recorded and the caller gets no fragment.
        if ("".length == 0) {
            SettingsHolder.prefs.record(StringTable.decode(
                ByteArray(0),
                118
            ))
            return null
        }
        val listener = owner.isEnabled()
        val options = ParcelableRequest(
            100,
            listener,
            dataSource.target
        )
        // Path segments 1 to 4 fill the four request fields in this order.
        options.enabled = values.pathAt(1)
        options.delay = values.pathAt(2)
        options.remaining = values.pathAt(3)
        options.flags = values.pathAt(4)
        options.setReferer(values.scheme)
        // loadMap is called before toMap, which copies the map into the request headers.
        values.loadMap()
        options.setCookie(values.queryString)
        options.headers = values.toMap()
        options.userAgent = dataSource.path
        options.body = ""
        options.method = ""
        options._statusCode = 5
        val bundle = Bundle()
        // The request is stored under a key decoded at call time, so ScenesFragment must read its
        // argument with that same key.
        bundle.putParcelable(ByteStringDecoder.decode(
            ByteArray(0),
            6
        ), options)
        val fragment: BaseFragment = ScenesFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Changes the caller's MarginParams in place and returns nothing, so the caller reads the
     * fields after this call.
     */
    override fun dispatch(marginParams: MarginParams) {
        marginParams.gravity = 17
        marginParams.setMargins(0, 0, 0, 0)
        marginParams.mode = 1
        marginParams.cancelable = false
        marginParams.showOverlay = true
    }
}
