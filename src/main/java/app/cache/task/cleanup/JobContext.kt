package app.cache.task.cleanup

import android.content.Context
import app.media.model3.JobEvent
import com.example.gallery.model.MediaInfo

class JobContext(
    val item: MediaInfo,
    val context: Context,
    val onEvent: ((JobEvent) -> Unit)?
)
