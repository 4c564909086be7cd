package app.tools

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.ui.EventError
import app.phrase.create.PhraseViewModel
import app.phrase.create.PhraseViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The /phrase/new page's view model (app.phrase.create.PhraseViewModel), made by its factory: on creation it loads
 * the kept round (a new one: 50 phrases, none answered) into its balance, and builds the round's grid from the phrase
 * database, whose name is a hidden string: Room refuses the empty name, the view model reports the error and no grid
 * is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseRoundTest {

    @Test
    fun newRoundIsLoadedAndTheGridStopsAtTheDatabase() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.events.value is EventError) break
            Thread.sleep(20)
        }
        val round = model.balanceLiveData.value!!.first
        assertEquals(50, round.maxSize)
        assertEquals(0, round.hits)
        val error = model.events.value
        assertTrue(error.toString(), error is EventError && error.message!!.contains("empty name"))
        assertNull(model.liveItems.value)
    }
}
