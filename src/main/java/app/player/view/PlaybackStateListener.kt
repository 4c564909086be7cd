/*
 * Drives a VideoPlayerView's player from host lifecycle events. On resume it resumes any AdHolder
 * surface, sets play-when-ready and posts a RESUMED PlayerRef. On pause it pauses the AdHolder and
 * stops the view. On release it tears the player down in a fixed order: overlay views, then audio
 * track, volume receiver, locks and audio focus, then the core's playback thread with a bounded
 * wait. After that come listeners, playback info, analytics and surface, and finally the player is
 * marked released and RELEASED is posted. Other ordinals are ignored.
 */
package app.player.view

import android.util.Log
import java.util.Collections
import java.util.Objects
import androidx.lifecycle.LifecycleEventObserver
import app.media.engine.core.PlayerLibraryInfo
import app.media.engine.core.ReleaseTimeoutEvent
import app.media.engine.core.analytics.ReleaseEvent
import app.media.engine.core.util.DeviceUtil
import app.media.engine.core.util.PlayerLog
import app.media.engine.core.video.surface.AdHolder
import support.lifecycle.HostLifecycle
import androidx.lifecycle.LifecycleOwner

class PlaybackStateListener(val playerView: VideoPlayerView) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: HostLifecycle.Event) {
        // Event ordinals: 2 resumes, 3 pauses, 5 releases the player
        when (event.ordinal) {
            2 -> {
                // Lifecycle is forwarded only when the surface view is an AdHolder; other view
                // types are left untouched.
                val surfaceView = VideoPlayerView.getPlayerView(playerView).view
                if (surfaceView is AdHolder) {
                    surfaceView.onResume()
                }
                Log.i(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 167),
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 117))
                // Resume only sets play-when-ready to true, and observers are notified after that
                // flag is set.
                playerView.player.setPlayWhenReady(true)
                playerView.events.post(PlayerRef(Disposable.RESUMED))
            }
            3 -> {
                val surfaceView = VideoPlayerView.getPlayerView(playerView).view
                if (surfaceView is AdHolder) {
                    surfaceView.onPause()
                }
                // Pause goes through the view's stop, while resume acts on the player directly.
                playerView.stop()
            }
            5 -> {
                // The overlay layout may be null, in which case nothing is removed.
                VideoPlayerView.getPlayerView(playerView).overlayFrameLayout?.removeAllViews()
                val player = playerView.player
                player.beforeRelease()
                // Below SDK 21 any held audio track is released and the field cleared, so a second
                // release pass finds null and skips it.
                if (DeviceUtil.SDK_INT < 21) {
                    val audioTrack = player.audioTrack
                    if (audioTrack != null) {
                        audioTrack.release()
                        player.audioTrack = null
                    }
                }
                player.outputWatcher.setEnabled(false)
                val volumeManager = player.volumeManager
                val receiver = volumeManager.receiver
                if (receiver != null) {
                    // Unregistering may throw a RuntimeException; it is logged, teardown
                    // continues, and the receiver field is cleared either way.
                    try {
                        volumeManager.context.unregisterReceiver(receiver)
                    } catch (e: RuntimeException) {
                        PlayerLog.w("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                    }
                    volumeManager.receiver = null
                }
                val wakeLock = player.wakeLock
                // Each lock is switched off by clearing active and then calling update.
                wakeLock.active = false
                wakeLock.update()
                val wifiLock = player.wifiLock
                wifiLock.active = false
                wifiLock.update()
                val audioFocus = player.audioFocus
                // The callback is cleared before reset, so the reset does not report back to this
                // player.
                audioFocus.callback = null
                audioFocus.reset()

                val playerCore = player.playerCore
                // A missing core throws NullPointerException here, before any core teardown
                // starts.
                Objects.requireNonNull(playerCore)
                // The identity hash in hex tags the log line, e.g. identityHashCode 255 gives
                // "ff".
                val hash = Integer.toHexString(System.identityHashCode(playerCore))
                val deviceInfo = DeviceUtil.DEVICE_INFO
                val registeredModules = PlayerLibraryInfo.registeredModules
                val modules = synchronized(PlayerLibraryInfo::class.java) {
                    PlayerLibraryInfo.modulesString
                }
                Log.i("ExoPlayerImpl", "Release $hash [ExoPlayerLib/2.13.2] [$deviceInfo] [$modules]")

                val internalPlayer = playerCore.internalPlayer
                // This is false only when a live, unreleased thread failed to confirm release
                // within the timeout.
                val released = synchronized(internalPlayer) {
                    if (!internalPlayer.released && internalPlayer.playbackThread.isAlive) {
                        internalPlayer.handler.sendEmptyMessage(7)
                        var remainingMs = internalPlayer.releaseTimeoutMs
                        // Wait up to the release timeout for the playback thread to report release
                        synchronized(internalPlayer) {
                            // A fixed deadline means early wakeups just shorten the next wait,
                            // e.g. with a 500 ms timeout and a wakeup at 200 ms the next wait is
                            // about 300 ms.
                            val deadline = internalPlayer.clock.elapsedRealtime() + remainingMs
                            var interrupted = false
                            while (!internalPlayer.released && remainingMs > 0L) {
                                try {
                                    (internalPlayer as java.lang.Object).wait(remainingMs)
                                } catch (e: InterruptedException) {
                                    // An interrupt does not end the wait; it is remembered and
                                    // re-set on the thread after the loop.
                                    interrupted = true
                                }
                                remainingMs = deadline - internalPlayer.clock.elapsedRealtime()
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        internalPlayer.released
                    } else {
                        true
                    }
                }
                // A timeout event (11) is queued and flushed before the listener set is released
                // below, so listeners still receive it.
                if (!released) {
                    val listeners = playerCore.listeners
                    listeners.queueEvent(11, ReleaseTimeoutEvent.INSTANCE)
                    listeners.flushEvents()
                }
                playerCore.listeners.release()
                playerCore.updateHandler.handler.removeCallbacksAndMessages(null)
                val analyticsCollector = playerCore.analyticsCollector
                if (analyticsCollector != null) {
                    playerCore.listenerRegistry.removeListener(analyticsCollector)
                }
                // State 1 is applied first, then a copy for the same period; buffered position is
                // then pinned to position and total buffered zeroed.
                val stoppedInfo = playerCore.playbackInfo.copyWithState(1)
                playerCore.playbackInfo = stoppedInfo
                val resetInfo = stoppedInfo.copyWithPeriod(stoppedInfo.periodId)
                playerCore.playbackInfo = resetInfo
                resetInfo.bufferedPosition = resetInfo.position
                playerCore.playbackInfo.totalBuffered = 0L

                val analytics = player.analytics
                val eventTime = analytics.currentEventTime()
                // The event time is stored under 1036 and the ReleaseEvent is sent with 1036 as
                // arg1.
                analytics.eventTimes.put(1036, eventTime)
                val analyticsListeners = analytics.listeners
                val releaseEvent = ReleaseEvent(eventTime)
                analyticsListeners.dispatcher.handler.obtainMessage(1, 1036, 0, releaseEvent).sendToTarget()

                player.detachSurfaceCallbacks()
                val surface = player.surface
                if (surface != null) {
                    // Only an owned surface is released; an unowned one is just dropped.
                    if (player.ownsSurface) {
                        surface.release()
                    }
                    player.surface = null
                }
                if (player.hasPriorityTask) {
                    throw NullPointerException()
                }
                player.cues = Collections.emptyList()
                // The released flag is set only after every teardown step above has run.
                player.released = true
                playerView.events.post(PlayerRef(Disposable.RELEASED))
            }
        }
    }
}
