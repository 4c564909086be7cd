/*
 * A WorkManager worker that purges expired per-app time entries held by NumberUtils, then
 * schedules its own next run. doWork passes the current time to removeExpired, which collects
 * expired keys first and removes them in a second pass, then either logs or calls enqueue. Every
 * request shares workName, so REPLACE leaves at most one pending run.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import base.common.lib.core.app.context.provider.AppContextHolder
import base.common.lib.core.util.log.Logger
import base.proxy.impl.core.online.NumberUtils
import base.proxy.impl.core.online.TimeUtils
import base.strings.crypt.codec.impl.StringCipher
import base.strings.crypt.codec.impl.StringDecoder

internal class OnlineTimeWork(
    context: Context,
    parameters: WorkerParameters
) :Worker(context, parameters) {

    // Drops expired entries and reschedules itself while any entries remain.
    fun removeExpired(now: Long) {
        // Keys are gathered first so the map is not modified while its keys are being iterated.
        val removeKeyList = arrayListOf<String>()
        val currentTimes = NumberUtils.getCurrentTimes()
        for (appName in currentTimes.keys) {
            val currentTime = currentTimes[appName]
            if (currentTime != null && currentTime.isExpired(now)) {
                removeKeyList.add(appName)
            }
        }
        for (appName in removeKeyList) {
            NumberUtils.removeCurrentTime(appName)
        }
        // This checks the map fetched at the start of the method, and an empty map logs instead of
        // rescheduling.
        if (currentTimes.isEmpty()) {
            Logger.i(workName, StringDecoder.decode(byteArrayOf(), 151))
        } else {
            enqueue(AppContextHolder.getContext())
        }
    }

    override fun doWork(): Result {
        // Exceptions are caught and success is still returned, so WorkManager never retries a
        // failed run.
        try { removeExpired(TimeUtils.currentTime()) } catch (e: Exception) { Logger.e(workName, StringCipher.decode(byteArrayOf(), 182) + e.printStackTrace())}
        return Result.success()
    }

    companion object {
        val workName = StringDecoder.decode(byteArrayOf(), 82)

        /**
         * REPLACE cancels any pending request with the same name, so repeated calls push the next
         * run back rather than stacking runs.
         */
        fun enqueue(context: Context, seconds: Long = 30) {
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(seconds, TimeUnit.SECONDS).build()
            WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }
}
