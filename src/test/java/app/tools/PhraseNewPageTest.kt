package app.tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.phrase.create.PhraseCountObserver
import app.phrase.create.PhraseNewFragment
import app.start.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * /phrase/new opened through its route table: the page lays out its grid and answer choices (four a row) and its view
 * model loads the kept round (a new one of 50 phrases), then the round's counts stop it: PhraseCountObserver colours
 * the question number with Color.parseColor of a hidden string, which Android refuses, before any count is shown
 * (the grid itself would next stop at the phrase database's hidden name, PhraseRoundTest).
 */
@RunWith(RobolectricTestRunner::class)
class PhraseNewPageTest {

    @Test
    fun pageShowsTheNewRoundUpToTheHiddenCountColour() {
        var host: AppCompatActivity? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { host = activity as AppCompatActivity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val stop = runCatching { StartProgram.run("/phrase/new") }.exceptionOrNull()!!
        val frames = stop.stackTrace.map { it.className + "." + it.methodName }
        val parse = frames.indexOf("android.graphics.Color.parseColor")
        assertEquals(PhraseCountObserver::class.java.name + ".onChanged", frames[parse + 1])

        val page = host!!.supportFragmentManager.fragments.single() as PhraseNewFragment
        val binding = page.animView()
        assertEquals(4, (binding.optionList.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, (binding.answerList.layoutManager as GridLayoutManager).spanCount)
        assertEquals(50, page.viewModel.balanceLiveData.value!!.round.capacity)
        assertTrue(binding.questionView.text.isEmpty())
    }
}
