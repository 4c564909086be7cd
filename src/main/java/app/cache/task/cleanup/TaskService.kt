package app.cache.task.cleanup

import android.content.Context
import app.media.model3.JobEvent
import app.media.model3.MediaItem

/** One queued delete: the item, the context it runs in (the page's activity, which receives the system's consent result) and where its events go. */
class TaskService(val item: MediaItem, val context: Context, val onEvent: (JobEvent) -> Unit)
