/*
 * Runs a per-item network delay test and publishes the results through LiveData. runTaskOfPosition
 * marks an item as running and calls testNetDelay on its description. It then records status and
 * rank from the parsed LinkPair and updates the list and the progress percentage. Callers set
 * pendingTasks and startTimeMillis before launching tasks, and each completion decrements
 * pendingTasks. When the last task finishes early, it waits for adLoaded until 8 seconds have
 * passed since the start.
 */
package app.redpack.envelope

import androidx.lifecycle.MutableLiveData
import app.device.util.ContentRangeParser
import app.device.util.ShellExecutor
import app.model.notice.LinkPair
import app.model.notice.PriorityItem
import app.text.codec.ByteDecoder
import app.ui.base3.BaseViewModel
import app.util.ui.ScopeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToInt

class EnvelopeTestViewModel : BaseViewModel() {
    var adLoaded = false
    var canWithdraw = false
    var running = false
    var elapsedMillis = 0L

    var startTimeMillis = 0L
    var pendingTasks = 0
    val progress = MutableLiveData(0)
    val results = MutableLiveData<List<PriorityItem>>()


    fun runTaskOfPosition(
        dataList: List<PriorityItem>,
        position: Int,
    ) {
        val totalTasks = dataList.size
        // Progress is the finished share: with 4 tasks and 3 pending, 100 - 75 = 25.
        progress.value = (100 - (pendingTasks.toFloat() / totalTasks * 100)).roundToInt()

        ScopeUtil.launch(this) {
            val item = dataList[position]
            // Status 1 is set while the test runs, and rank -1 means there is no result yet.
            item.status = 1
            item.rank = -1
            results.value = dataList
            val net = testNetDelay(item.description)
            // A startIndex of -1 from the parser marks failure; otherwise endIndex becomes the
            // rank.
            if (net.startIndex == -1) {
                item.rank = -1
                item.status = 3
            } else {
                item.status = 2
                item.rank = net.endIndex
            }

            pendingTasks--
            if (pendingTasks == 0) {
                val now = System.currentTimeMillis()
                elapsedMillis = now - startTimeMillis

                // wait for the ad during the rest of the minimum test time
                val delayMillis = 8000L
                // For example, if 3000 ms have elapsed, it waits at most 5000 ms more.
                if (elapsedMillis < delayMillis) {
                    waitAdLoadEnd(delayMillis - elapsedMillis)
                }
            }
            // This is recomputed after the decrement, so the final task reports 100.
            progress.value = (100 - (pendingTasks.toFloat() / totalTasks * 100)).roundToInt()
            results.value = dataList
        }
    }

    suspend fun testNetDelay(host: String): LinkPair {
        // Input rejected by the pattern is parsed with empty output, and no command runs.
        if (!isHostName(host)) {
            return ContentRangeParser.parse(host, "")
        }
        val command = ByteDecoder.decodeAppend(byteArrayOf(), 215, StringBuilder(), host)
        // run the shell command off the main thread
        val execute = withContext(Dispatchers.IO) {
            ShellExecutor.execute(command)
        }

        // Missing or empty stdout is parsed the same way as a rejected host.
        val regenerated = if (execute?.stdout.isNullOrEmpty()) {
            ContentRangeParser.parse(host, "")
        } else {
            ContentRangeParser.parse(host, execute?.stdout!!)
        }

        return regenerated
    }

    private fun isHostName(host: String): Boolean {
        // The first character must be a letter, digit or colon; the rest may also include dots,
        // underscores, percent signs and hyphens.
        return Regex("[A-Za-z0-9:][A-Za-z0-9._:%-]*").matches(host)
    }

    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean {
        // Polls adLoaded every 100 ms and returns true once it is set, or false if the timeout
        // comes first.
        return withTimeoutOrNull(timeoutMillis) {
            while (adLoaded==false){
                delay(100)
            }
            true
        } ?: false
    }
}
