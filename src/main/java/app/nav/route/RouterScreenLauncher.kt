/*
 * Rather than constructing a fragment class directly, it resolves one through ARouter.
 * providePresenter builds a router from the injected route, broadcasts its event value, prepares
 * and logs it, broadcasts again, then navigates with the router and a clear-top flag as extras.
 * configure sets gravity, equal margins on every side and clipping.
 */
package app.nav.route

import app.home.service.OnFinishedCallback
import app.bootstrap2.EventDispatcher
import app.ad.config.model.AppConfig
import app.core.ui.page.common.router.nav.AppInitializer
import app.router2.Router
import app.core.ui.page.common.screens.logging.DevLogger
import app.ui.style.settings.MarginParams
import app.ui.style.settings.StringTable
import app.util.common.android.ui.metrics.Metrics
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.Fragment

/**
 * Cria a tela via roteamento interno, disparando eventos via EventDispatcher e registrando a rota no log.
 */
class RouterScreenLauncher(
    val navigator: Router.Route2
) : AppInitializer {

    /**
     * The order matters: the first broadcast reads eventValue before prepare runs and the second
     * reads it after, so listeners can see both states.
     */
    override fun providePresenter(
        item: AppConfig.Item,
        callback: OnFinishedCallback
    ): Fragment {
        val router = navigator.build()
        val bs = byteArrayOf()
        oO000OoO.oo0OO0o0.oO000O0O.oO000O0O.o0O0OoOo.o0O0OoOo.o0O0OoOo(bs, 239)
        EventDispatcher.broadcast(
            String(bs, Charsets.UTF_8),
            router.eventValue()
        )

        val logWriter = DevLogger.writer()
        val bs2 = byteArrayOf()
        oO000OoO.oo0OO0o0.oO000O0O.oO000O0O.o0O0OoOo.o0O0OoOo.o0O0OoOo(bs2, 243)
        val prefix = String(bs2, Charsets.UTF_8)
        val separator = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 117)
        router.prepare()
        logWriter.log(prefix + separator + router.label + "]")

        val bs4 = byteArrayOf()
        EventDispatcher.broadcast(
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOooO0(bs4, 109, bs4, Charsets.UTF_8),
            router.eventValue()
        )

        val isClearTop = navigator.target.isClearTop()

        // navigation() is cast with as?, so a null result or any non-Fragment result becomes null
        // here.
        val provider = ARouter.getInstance()
            .build(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 212))
            .withSerializable(StringTable.footerText, router)
            .withBoolean(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 30), isClearTop)
            .navigation() as? Fragment

        // There is no fallback screen; a missing destination ends in NullPointerException instead
        // of a null return.
        return provider ?: throw NullPointerException(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 68)
        )
    }

    override fun configure(params: MarginParams) {
        params.gravity = 17
        // Each side calls Metrics.defaultMargin() separately, giving equal margins as long as it
        // returns a constant.
        params.setMargins(
            Metrics.defaultMargin(),
            Metrics.defaultMargin(),
            Metrics.defaultMargin(),
            Metrics.defaultMargin()
        )
        params.clipped = true
    }

}
