package app.handlers.model

import com.app.client.lottery.dial.model.DialInfo

/** The scratch page's record of one day: when it began ([date]) and how many scratches are left ([scratchRequest]). */
class ScratchRecord {
    var date: Long = System.currentTimeMillis()
    var scratchRequest: Int = DAILY_SCRATCHES

    /** Starts a new day's record. */
    fun reset() {
        date = System.currentTimeMillis()
        scratchRequest = DAILY_SCRATCHES
    }

    companion object {
        /** Scratches a day (a reading: as many as the lottery dial's draws, nothing of the page's gives the count). */
        val DAILY_SCRATCHES = DialInfo().totalTimes
    }
}
