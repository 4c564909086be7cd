package core.app.config.state.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.util.context.AppContexts
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import java.util.concurrent.TimeUnit

/** Queues the SDK config update work to run after a delay (seconds). */
object SdkConfigRequestWorkService {
    fun execute(delaySeconds: Long) {
        val request = OneTimeWorkRequestBuilder<SdkConfigUpdateWork>()
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContexts.getAppContext())
            .enqueueUniqueWork(SdkConfigUpdateWork.name, ExistingWorkPolicy.REPLACE, request)
    }
}
