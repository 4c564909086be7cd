package app.tools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.model.ItemBatch
import app.cache.model.SessionInfo
import app.launcher.ActivityLauncher
import app.start.StartProgram
import app.storage.impl.api.impl.CacheJsonStore
import app.wechat.auth.dto.OAuthToken
import com.eandroiddt.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** /mine/fragment/home (app.dispatch.MineHomeFragment) opened through ARouter's mine group, as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class MineHomeTest {

    /**
     * The page shows the signed-in user over the kept menu; tapping an entry that carries a badge clears the badge,
     * keeps the menu without it and draws the row again.
     */
    @Test
    fun menuListsTheKeptEntriesAndATapClearsItsBadge() {
        ActivityLauncher.getInstance().userInfo.value = OAuthToken(nickname = "Wei", headImgUrl = "")
        CacheJsonStore().save(ItemBatch(listOf(SessionInfo(1, "a"), SessionInfo(3, "b", value = "new", version = 2)), 1L))

        val activity = StartProgram.run("/mine/fragment/home")
        val page = activity.findViewById<View>(android.R.id.content)
        assertEquals("Wei", page.findViewById<TextView>(R.id.nickname_text).text.toString())
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val badge = list.layoutManager!!.findViewByPosition(1)!!.findViewById<TextView>(R.id.value_text)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("new", badge.text.toString())

        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 1080, 1920)

        val kept = CacheJsonStore().load()!!.items
        assertEquals("", kept[1].value)
        assertEquals(0, kept[1].version)
        assertEquals(View.GONE, list.layoutManager!!.findViewByPosition(1)!!.findViewById<TextView>(R.id.value_text).visibility)
    }
}
