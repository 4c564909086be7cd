package app.scenes.ui2

import ad.delay.control.PopupScenesViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.news.wifi.tip.RechargeInPopupScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pop-up task page (nothing in the tree opens it), shown as its host would: added to a plain activity whose
 * pop-up view model shows a scene (the charging-in scene). Its view set-up logs the scene's event, then undoes a
 * chained XOR in place over its emptied text bytes (bytes[23] of an empty array): the page stops there, with its
 * views made and the scene's steps not started.
 */
@RunWith(RobolectricTestRunner::class)
class PopupTaskPageTest {

    @Test
    fun thePageStopsInItsViewSetUpAtTheHiddenText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        viewModel.show(RechargeInPopupScene())
        val page = ScenesFragment()
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        assertTrue("$failure", failure is ArrayIndexOutOfBoundsException)
        assertEquals("initView", failure!!.stackTrace.first { it.className == ScenesFragment::class.java.name }.methodName)
        assertNotNull(page.view)
        assertNull(viewModel.scenes.value)
    }
}
