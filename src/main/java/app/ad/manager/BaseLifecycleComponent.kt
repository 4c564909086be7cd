package app.ad.manager

import ads.banner.view.AdBannerHost
import ads.banner.view.Direction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.mediation.core.load.element.BaseElement
import app.state.entry.ContentType
import app.ui.screen.click.ViewRenderer
import java.util.concurrent.atomic.AtomicBoolean
import ui.overlay.contract.OverlayCallback
import ui.overlay.contract.OverlayHost

/**
 * The show controller of one ad request, as AdLoader's delegate hands it back: [attach] puts it on an
 * overlay (the page's container) with the request's renderers and starts its request element ([onStartImpl]);
 * the element's states come back through [transitionTo]: an ad taken for it (SELF) is shown ([doStart]), a
 * failed show is reported as FAILED, and a closed, finished or failed request closes the controller. The
 * page's lifecycle owner, when the request has one, closes it when the page is destroyed.
 */
abstract class BaseLifecycleComponent(private val lifecycleOwner: LifecycleOwner?) : OverlayCallback {

    /** Where the ad is shown: the overlay it was attached to. */
    val adContainer = AdBannerHost()
    var primaryStyle: ViewRenderer? = null
    var secondaryStyle: ViewRenderer? = null

    private val closed = AtomicBoolean(false)

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) close()
    }

    abstract val holder: BaseElement

    /** Shows the element's ad in [adContainer]; false when it cannot be shown. */
    abstract fun doStart(): Boolean

    /** Starts the request element. */
    abstract fun onStartImpl()

    fun attach(host: OverlayHost, primary: ViewRenderer?, secondary: ViewRenderer?) {
        adContainer.host = host
        host.setTarget(toString())
        primaryStyle = primary
        secondaryStyle = secondary
        lifecycleOwner?.lifecycle?.addObserver(destroyObserver)
        onStartImpl()
    }

    open fun transitionTo(state: Direction, key: String) {
        if (closed.get()) return
        if (state == Direction.SELF) {
            val shown = try {
                doStart()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!shown) holder.dispatch(Direction.FAILED, key)
            return
        }
        when (state.contentType) {
            ContentType.CLOSE, ContentType.FINISH, ContentType.FAILED -> close()
            else -> {}
        }
    }

    override fun onOpen(host: OverlayHost, renderer: ViewRenderer): Boolean {
        if (closed.get()) return false
        attach(host, renderer, secondaryStyle)
        return true
    }

    override fun onReplace(host: OverlayHost, current: ViewRenderer?, next: ViewRenderer?): Boolean {
        if (closed.get() || !host.matchesTarget(toString())) return false
        primaryStyle = next ?: current
        return true
    }

    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        lifecycleOwner?.lifecycle?.removeObserver(destroyObserver)
        adContainer.host?.let { if (it.matchesTarget(toString())) it.close() }
    }
}
