/*
 * Groups an item source, an Android Context and a nullable JobEvent callback.
 */
package app.cache.task.cleanup

import android.content.Context
import app.media.model3.JobEvent
import app.cache.task.source.ItemSource

class JobContext(
    val item: ItemSource,
    val context: Context,
    val onEvent: ((JobEvent) -> Unit)?
)
