/*
 * Builds a lock screen fragment whose arguments carry one boolean entry set to false, and gives it
 * the same fixed width, enabled and visible values as the battery and tutorial initializers.
 */
package app.core.ui.page.common.router.nav.fragment

import android.os.Bundle
import app.home.service.OnFinishedCallback
import app.ad.config.model.AppConfig
import app.core.ui.page.common.router.nav.AppInitializer
import app.router2.Router
import app.lock.battery.LockScreenFragment
import app.ui.style.settings.MarginParams
import androidx.fragment.app.Fragment

class LockScreenInitializer(
    route: Router.Route2
) : AppInitializer {

    override fun providePresenter(
        item: AppConfig.Item,
        callback: OnFinishedCallback
    ): Fragment {
        // The flag is delivered as fragment arguments, so LockScreenFragment can read it after
        // creation and still finds it when the system recreates the fragment.
        val bundle = Bundle()
        bundle.putBoolean(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 146), false)
        val fragment: Fragment = LockScreenFragment()
        fragment.setArguments(bundle)
        return fragment
    }

    override fun configure(params: MarginParams) {
        params.width = 1
        params.enabled = false
        params.visible = true
    }

}
