package app.gallery

import android.os.Looper
import android.provider.MediaStore
import app.start.StartProgram
import mirorio.ui.GalleryMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryMainPageTest {

    /**
     * /gallery/main, with two pictures on the device: the page asks for the folders, puts them in its folder list
     * and shows the first ("all pictures", id Int.MIN_VALUE), marked as chosen, asking the media store for its
     * pictures. The pictures' columns are hidden strings, so none of them is read: the page lists no picture.
     * Its title opens the folder list, where a choice shows the chosen folder.
     */
    @Test
    fun mainPageListsTheDeviceFolders() {
        val provider = Robolectric.setupContentProvider(GalleryBucketsTest.PicturesProvider::class.java, MediaStore.AUTHORITY)
        val page = StartProgram.run("/gallery/main") as GalleryMainActivity
        var waited = 0
        while (provider.asked.size < 3 && waited++ < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, page.components.size)
        assertEquals(page.components, page.selectionPanel!!.items)
        assertEquals(Int.MIN_VALUE.toString(), page.components[0].label)
        assertTrue(page.components[0].isSelected())
        assertEquals(false, page.components[1].isSelected())
        assertEquals(3, provider.asked.size)
        assertTrue(page.items.isEmpty())
        assertEquals(0, page.binding.recycler.adapter!!.itemCount)

        // The title opens the folder list; choosing the videos folder there shows that folder instead
        page.binding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = page.selectionPanel!!
        assertTrue(panel.isAdded)
        panel.presenter!!.onItemClick(page.binding.textView, 1, page.components[1])
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.components[1].isSelected())
        assertEquals(false, page.components[0].isSelected())
        assertEquals(false, panel.isAdded)
    }
}
