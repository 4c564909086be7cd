package app.junk.core.model

import app.junk.JunkCleaner

/** A piece of scan work that [JunkCleaner.scanSuspend] runs on a background dispatcher. */
interface JunkTask {
    suspend fun execute(cleaner: JunkCleaner)
}
