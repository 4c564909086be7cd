package app.tools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthHelper
import app.launcher.ActivityLauncher
import app.mine.detail.fragment.DetailFragment
import app.wechat.auth.dto.OAuthToken
import com.eandroiddt.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/fragment/home_detail (DetailFragment), hosted as ARouter hosts a fragment route. Its route group (mine) is
 * not in the route roots: the group's other page, app.dispatch.MineHomeFragment, is missing from the tree, so the
 * page is hosted by the class the table names.
 */
@RunWith(RobolectricTestRunner::class)
class MineDetailTest {

    /**
     * The page lists the signed-in user's details (avatar, nickname, sex, city: their labels are hidden strings);
     * logging out signs the user out, clears the user and closes the page.
     */
    @Test
    fun detailPageListsTheUserAndLogOutSignsOut() {
        ActivityLauncher.getInstance().userInfo.value =
            OAuthToken(nickname = "Wei", sex = 2, headImgUrl = "", city = "Hangzhou")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DetailFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<View>(android.R.id.content)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        val avatarRow = list.layoutManager!!.findViewByPosition(0)!!
        assertEquals(View.VISIBLE, avatarRow.findViewById<View>(R.id.avatar_view).visibility)
        assertEquals("Wei", list.layoutManager!!.findViewByPosition(1)!!.findViewById<TextView>(R.id.value_text).text.toString())
        assertEquals("Hangzhou", list.layoutManager!!.findViewByPosition(3)!!.findViewById<TextView>(R.id.value_text).text.toString())

        AuthHelper.loginState.value = true
        page.findViewById<View>(R.id.logout_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AuthHelper.loginState.value!!)
        assertNull(ActivityLauncher.getInstance().userInfo.value)
        assertTrue(activity.isFinishing)
    }
}
