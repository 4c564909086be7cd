package app.tools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthHelper
import app.launcher.ActivityLauncher
import app.start.StartProgram
import app.wechat.auth.dto.OAuthToken
import com.eandroiddt.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** /mine/fragment/home_detail (DetailFragment), opened through ARouter's mine group as the program opens it. */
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
        val activity = StartProgram.run("/mine/fragment/home_detail")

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
