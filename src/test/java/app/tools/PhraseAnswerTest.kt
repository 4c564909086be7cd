package app.tools

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.game.feature.common.coroutine.launchSafely
import app.phrase.create.PhraseViewModel
import app.phrase.create.PhraseViewModelFactory
import app.phrase.create.SubmitPhraseTask
import app.routing.model.LabeledValue
import app.routing.model.NamedFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import phrase.model.impl.PhraseStorageImpl
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The answer step of /phrase/new (the page's submit task, PhraseSelectAction): the right character put in the grid's
 * crossing cell counts as an answer and a right one in the round and the totals, which are kept, and the view model
 * takes answers again; the gift dialog it then shows (PhrasePicker through GiftManager) stops at its animation overlay
 * (app.animation.OverlayAnimation), whose Lottie file name is a hidden string.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseAnswerTest {

    @Test
    fun rightAnswerIsCountedAndKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val cell = LabeledValue("\u6c34", ready = true).apply { content = "\u6c34" }
        model.busy = true
        model.launchSafely(SubmitPhraseTask(model, cell, NamedFlag(label = "\u6c34"), activity, null))
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()!!
        assertEquals("Unable to parse composition", stop.message)

        val pair = model.balanceLiveData.value!!
        assertEquals(1, pair.round.hits)
        assertEquals(1, pair.round.manualSubtractedPrice)
        assertEquals(1, pair.totals.minor)
        assertEquals(1, PhraseStorageImpl().loadSettings().hits)
        assertFalse(model.busy)
    }
}
