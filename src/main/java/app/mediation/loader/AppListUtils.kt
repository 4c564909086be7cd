package app.mediation.loader

import app.state.entry.Attribute
import app.state.entry.EntryList

/** The ad attributes known in this session; [Session.find] looks one up by its unit's name. */
object AppListUtils {
    val sessionLazy: Lazy<Session> = lazy { Session(EntryList(emptyList())) }

    class Session(val entries: EntryList) {
        fun find(unitId: String): Attribute? = entries.findEntry(unitId, 0)
    }
}
