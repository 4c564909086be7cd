package com.tz.gg.zz.ul.style.plaque

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.AdActivity
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.state.entry.Task
import core.biz.feature.style.plaque.page.data.PlaqueConfig
import data.model.TaggedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The plaque ad page (nothing in the tree opens it), shown as its maker newInstance hands it over, in a plain activity:
 * it shows its config's ads one after another in the app's ad page, skipping those without an id; when the last
 * is done it answers how many were shown and closes its activity. The ad ids' cipher is hidden, so each ad page is
 * asked for an empty id.
 */
@RunWith(RobolectricTestRunner::class)
class PlaquePageTest {

    @Test
    fun showsTheConfiguredAdThenAnswersTheCountAndCloses() {
        val counts = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PlaqueConfig(listOf("first", "", null, ""), "message", "label")
        val page = AdPFragment.newInstance(config, ValueConsumer { counts.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, started.component!!.className)
        assertTrue("the page waits for its ad", counts.isEmpty())
        assertFalse(activity.isFinishing)

        val adPage = AdActivity.pendingCallback!!.get()!!
        adPage.accept(TaggedValue(Task(""), ContentType.CONTENT, ""))
        adPage.accept(TaggedValue(Task(""), ContentType.CLOSE, ""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("the other three have no id", null, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(1), counts)
        assertTrue(activity.isFinishing)
    }
}
