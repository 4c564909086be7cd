/*
 * Listens for download broadcasts and reports finished download ids to DownloadRecords. register()
 * subscribes this receiver once on the application context. onReceive matches each action against
 * decoded strings and reads a long id extra. It then either logs the id and forwards it with its
 * looked-up record, or only logs it.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import java.util.concurrent.atomic.AtomicBoolean

import app.log.Logger
import core.feature.module.scene.download.record.DownloadRecords
import core.util.text.codec.strings.StringDecoder
import core.util.text.codec.strings.TextDecoder

class DownloadWatcher(context: Context) : BroadcastReceiver() {
    /**
     * Keeping the application context means the registration is not bound to the lifetime of
     * whatever context was passed in.
     */
    val context: Context = context.applicationContext
    val registered = AtomicBoolean(false)

    /**
     * Returns a Logger.Printer tagged with a decoded string, which both logging branches in
     * onReceive use.
     */
    fun getDownloadManager(): Logger.Printer =
        Logger.tag(TextDecoder.decode(byteArrayOf(), 59))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 76) -> {
                val id = intent.getLongExtra(
                    TextDecoder.decode(byteArrayOf(), 0),
                    -1L
                )
                // The extra defaults to -1, so a missing id fails this check, and only positive
                // ids are logged and forwarded.
                if (id > 0L) {
                    getDownloadManager().info(
                        StringDecoder.decode(byteArrayOf(), 14) + id
                    )
                    DownloadRecords.onCompleted(id, DownloadRecords.findRecord(id))
                }
            }

            StringDecoder.decode(byteArrayOf(), 192) -> {
                val id = intent.getLongExtra(
                    StringDecoder.decode(byteArrayOf(), 148),
                    -1L
                )
                if (id > 0L) {
                    getDownloadManager().debug(
                        TextDecoder.decode(byteArrayOf(), 97) + id
                    )
                }
            }

            TextDecoder.decode(byteArrayOf(), 21) -> {
                // Nothing is done for this action
            }
        }
    }

    fun register() {
        // compareAndSet lets only the first call register, so repeated or concurrent calls never
        // add a second registration.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(TextDecoder.decode(byteArrayOf(), 220))
                addAction(TextDecoder.decode(byteArrayOf(), 47))
            }
            context.registerReceiver(this, filter)
        }
    }
}
