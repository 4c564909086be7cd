/*
 * Builds a request from the route session, broadcasts an event carrying its map, and returns an
 * unlock presenter provider whose callback broadcasts a further event for some content states.
 * Event names are built in place from byte arrays. dispatch fills in layout parameters.
 */
package app.net.request.config

import app.home.service.OnFinishedCallback
import app.bootstrap2.EventDispatcher
import app.ad.config.model.AppConfig
import app.ui.style.settings.MarginParams
import app.router2.Handler2
import app.router2.Router
import app.nav.route.UnlockFragment
import base.ui.presenter.PresenterProvider
import codec.strings.StringDecoder
import app.state.entry.ContentType

class SocketConfigurator(val session: Router.Route2) : Handler2 {
	/**
	 * The first event fires before the provider exists, once per call; rule and callback are not
	 * read.
	 */
	override fun resolve(
		rule: AppConfig.RouteRule,
		callback: OnFinishedCallback
	): PresenterProvider {
		val request = session.build()
		// Inline-decoded event name
		val bs = byteArrayOf()
		// Runs from the last byte down so each byte is combined with a predecessor that still
		// holds its stored value.
		for (i in bs.size - 1 downTo 1) {
			bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
		}
		bs[0] = (bs[0].toInt() xor 170).toByte()
		EventDispatcher.broadcast(String(bs, Charsets.UTF_8), request.toMap())
		// A null state or an ordinal other than 3, 4 or 6 yields null, so nothing is broadcast.
		return UnlockFragment.FACTORY.create(StringDecoder.decode(byteArrayOf(), 61)) { state: ContentType? ->
			when (state?.ordinal) {
				3 -> {
					val name = byteArrayOf()
					for (i in 18 downTo 1) {
						name[i] = (name[i].toInt() xor name[i - 1].toInt()).toByte()
					}
					name[0] = (name[0].toInt() xor 120).toByte()
					String(name, Charsets.UTF_8)
				}
				4 -> {
					val name = byteArrayOf()
					for (i in 19 downTo 1) {
						name[i] = (name[i].toInt() xor name[i - 1].toInt()).toByte()
					}
					name[0] = (name[0].toInt() xor 37).toByte()
					String(name, Charsets.UTF_8)
				}
				6 -> {
					val name = byteArrayOf()
					for (i in 19 downTo 1) {
						name[i] = (name[i].toInt() xor name[i - 1].toInt()).toByte()
					}
					name[0] = (name[0].toInt() xor 95).toByte()
					String(name, Charsets.UTF_8)
				}
				else -> null
			}?.let { EventDispatcher.broadcast(it, request.toMap()) }
		}
	}

	/**
	 * Mutates the passed object in place rather than returning new parameters.
	 */
	override fun dispatch(params: MarginParams) {
		params.apply {
			gravityShortEdges = 80
			applyLongEdges(0, 0, 0, 0)
			applyBackgroundFilter = true
		}
	}

	companion object {
		init {
			// Decodes an inline string whose result is unused
			val bs = byteArrayOf()
			for (i in bs.size - 1 downTo 1) {
				bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
			}
			bs[0] = (bs[0].toInt() xor 161).toByte()
			String(bs, Charsets.UTF_8)
		}
	}
}
