package phrase.model.impl

import android.content.Context
import android.content.SharedPreferences
import app.common.base.core.di.AppComponentHolder
import app.routing.model.Metrics
import app.routing.model.TimedCounter
import phrase.model.PhraseStorage

/** The phrase game's progress kept in the app's shared preferences: a new round and zero totals until one is kept. */
class PhraseStorageImpl(
    private val prefsProvider: () -> SharedPreferences = {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("phrase_progress", Context.MODE_PRIVATE)
    }
) : PhraseStorage {
    private var round: Metrics? = null
    private var totals: TimedCounter? = null

    override fun load() {
        val prefs = prefsProvider()
        round = Metrics(
            startTime = prefs.getLong("round_start", System.currentTimeMillis()),
            maxSize = prefs.getInt("round_size", 50),
            hits = prefs.getInt("round_hits", 0),
            misses = prefs.getInt("round_misses", 0),
            errors = prefs.getInt("round_errors", 0),
        ).apply {
            manualSubtractedPrice = prefs.getInt("round_right", 0)
            streak = prefs.getInt("round_streak", 0)
        }
        totals = TimedCounter(
            major = prefs.getInt("total_major", 0),
            minor = prefs.getInt("total_minor", 0),
            timestamp = prefs.getLong("total_time", System.currentTimeMillis()),
        )
    }

    override fun loadSettings(): Metrics = round ?: run { load(); round!! }

    override fun loadStats(): TimedCounter = totals ?: run { load(); totals!! }

    override fun recordRound(round: Metrics) {
        this.round = round
        prefsProvider().edit()
            .putLong("round_start", round.startTime)
            .putInt("round_size", round.maxSize)
            .putInt("round_hits", round.hits)
            .putInt("round_misses", round.misses)
            .putInt("round_errors", round.errors)
            .putInt("round_right", round.manualSubtractedPrice)
            .putInt("round_streak", round.streak)
            .apply()
    }

    override fun recordCounter(totals: TimedCounter) {
        this.totals = totals
        prefsProvider().edit()
            .putInt("total_major", totals.major)
            .putInt("total_minor", totals.minor)
            .putLong("total_time", totals.timestamp)
            .apply()
    }
}
