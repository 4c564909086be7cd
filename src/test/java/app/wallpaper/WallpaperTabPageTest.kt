package app.wallpaper

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.bgchange.model.BackgroundInfo
import app.feed.card.SizePair
import app.media.model.WallpaperList
import app.wallpaper.detail2.WallpaperTabFragment
import app.wallpaper.viewmodel.WallpaperViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallpaper list's tab page (app.wallpaper.detail2.WallpaperTabFragment; nothing in the program makes it: its maker
 * TabListObserver is registered by no page), hosted as the list page's pager would host it, with its kind as its
 * argument (the argument's key is a hidden string, so ""): from the wallpapers the activity's view model holds it lists
 * the pictures of its own kind, in their picture order, with a card place after every fourth picture.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperTabPageTest {

    @Test
    fun theTabListsItsKindsPicturesInOrderWithACardAfterEveryFourth() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WallpaperTabFragment()
        page.arguments = Bundle().apply { putString("", "Sky") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
        model.wallpapers.value = Gson().fromJson(
            "{imgArr:[{type:'Sky',url:'s5',imgSort:'5'},{type:'Sea',url:'x',imgSort:'1'},{type:'Sky',url:'s2',imgSort:'2'}," +
                "{type:'Sky',url:'s1',imgSort:'1'},{type:'Sky',url:'s4',imgSort:'4'},{type:'Sky',url:'s3',imgSort:'3'}]}",
            WallpaperList::class.java
        )
        shadowOf(Looper.getMainLooper()).idle()

        val items = page.adapter.items
        assertEquals(listOf("s1", "s2", "s3", "s4"), items.take(4).map { (it as BackgroundInfo).key })
        assertTrue(items[4] is SizePair)
        assertEquals("s5", (items[5] as BackgroundInfo).key)
        assertEquals(6, page.binding.recyclerView.adapter!!.itemCount)
    }
}
