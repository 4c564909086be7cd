package app.hotspot.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import mvp.presenter.HotspotPresenter
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The hotspot view model (nothing in the tree makes it) as a page would hold it: with no config fetched it is not
 * online, and when its page goes for good it unbinds its presenter.
 */
@RunWith(RobolectricTestRunner::class)
class HotspotFragmentTest {

    @Test
    fun isNotOnlineWithoutAConfigAndUnbindsItsPresenterWhenItsPageGoes() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val model = ViewModelProvider(page.get())[HotspotFragment::class.java]
        val presenter = HotspotPresenter()
        model.presenter = presenter
        assertFalse(model.isOnline())

        page.pause().stop().destroy()
        assertFalse(presenter.isBound)
    }
}
