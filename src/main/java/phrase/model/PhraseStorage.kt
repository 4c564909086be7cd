package phrase.model

import app.routing.model.Metrics
import app.routing.model.TimedCounter

/** The kept progress of the phrase game: the current round and the running totals. */
interface PhraseStorage {
    /** Reads the kept progress. */
    fun load()

    /** The current round. */
    fun loadSettings(): Metrics

    /** The running totals. */
    fun loadStats(): TimedCounter

    /** Keeps [round] as the current round. */
    fun recordRound(round: Metrics)

    /** Keeps [totals] as the running totals. */
    fun recordCounter(totals: TimedCounter)
}
