package app.cache.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media.model2.MediaItem2
import app.media.library.MediaLibrary
import analytics.AnalyticsReporter
import app.selection.SelectionManager
import app.util.context.AppContexts
import app.sdk.common.app.base.helper.StepRunner
import app.strings.codec.core.decode.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImgCleanClickListener(
    val fragment: ImgCleanFragment
) : View.OnClickListener {

    /**
     * Clicks with nothing selected return here, before anything is reported, shown or started.
     */
    override fun onClick(v: View?) {
        val sel = SelectionManager.instance()

        val items = sel.selectedItems
        if (items.isEmpty()) return

        val state = fragment.state
        // The integer stateHolder picks the description below: 2 and 4 each have their own value,
        // and any other value falls to the else branch.
        val cleanMode = state.stateHolder

        val action = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(
            byteArrayOf(),
            107
        )

        // The reported value depends on the fragment's current clean mode
        val desc = when (cleanMode) {
            2 -> {
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(
                    byteArrayOf(),
                    182
                )
            }
            4 -> {
                StringDecoder.decodeBytes(
                    byteArrayOf(),
                    53
                )
            }
            else -> StringDecoder.decodeBytes(
                byteArrayOf(),
                174
            )
        }

        // The report goes out once per click, before the message and before any step runs.
        AnalyticsReporter.reportFailure(action, desc)

        fragment.showMessage(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(
                byteArrayOf(),
                202
            )
        )

        // Cleaning is set to false here, while the steps below only start later.
        fragment.setCleaning(false)

        val scope = fragment.lifecycleScope
        val runner = StepRunner(null)

        // The steps are added in this order: insert the files, show the progress message, then
        // call onCleanEnd.
        runner.addStep(CleanStepAction(this, items))
        runner.addStep(DelayStepAction(this))
        runner.addStep(object : StepRunner.Step() {
            // The block runs onCleanEnd and then resumes with true straight away, so it never
            // waits on other work.
            override suspend fun doStep(): Boolean = suspendCoroutine { cont ->
                val next = StepRunner.StepContinuation(cont)
                fragment.onCleanEnd()
                next.resume(true)
            }
        })

        // onClick returns at once, and the step chain runs in a coroutine of the fragment's
        // lifecycleScope.
        scope.launch {
            runner.execute()
        }
    }

    // Hands every selected file to the media library off the main thread, then pauses before the next step
    class CleanStepAction(
        private val owner: ImgCleanClickListener,
        private val items: ArrayList<MediaItem2>
    ) : StepRunner.Step() {

        override suspend fun doStep(): Boolean = suspendCoroutine { cont ->
            val next = StepRunner.StepContinuation(cont)
            // The Dispatchers.IO dispatcher keeps the per-file inserts off the main thread while
            // doStep stays suspended.
            owner.fragment.taskScope().launch(Dispatchers.IO) {
                for (item in items) {
                    val context = AppContexts.getAppContext()
                    // Each item's path must be non-null; a null path throws here, skipping the
                    // remaining items and the resume below.
                    MediaLibrary().insertFile(context, item.path!!)
                }

                // The result true is handed on only after every insert and then two seconds, so
                // the next step waits for both.
                delay(2000L)
                next.resume(true)
            }
        }
    }

    // Shows a progress message on the main thread, then pauses before the next step
    class DelayStepAction(
        private val owner: ImgCleanClickListener
    ) : StepRunner.Step() {

        override suspend fun doStep(): Boolean = suspendCoroutine { cont ->
            val next = StepRunner.StepContinuation(cont)
            owner.fragment.taskScope().launch {
                // This launch names no dispatcher, so withContext switches to Main before touching
                // the fragment's UI.
                withContext(Dispatchers.Main) {
                    owner.fragment.showMessage(
                        StringDecoder.decodeBytes(
                            byteArrayOf(),
                            85
                        )
                    )
                }
                // With the 2000 ms pause before it, onCleanEnd runs at least three seconds after
                // the inserts finish.
                delay(1000L)
                next.resume(true)
            }
        }
    }
}
