/*
 * Wraps one ExoPlayer instance and a controller-less PlayerView, and publishes the playback state
 * through a LiveData. The constructor builds the player, registers a size listener and a state
 * listener, and starts following the owner's lifecycle, so resume, pause and destroy drive
 * playback without further calls. Calling setup stores the host container, loads the URL and
 * starts preparing. The view is added to that container only when the player first reports it is
 * ready. The size listener picks a resize mode from the video's orientation.
 */
package com.mc.cpyr.module_player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.player.android.event.PlayStateEvent
import app.camera.image.LoggerHolder as PlayerLogger
import com.text.crypto.core.decoder.ByteStringDecoder
import com.text.crypto.core.decoder.DecryptHelper

/**
 * One player and one view live as long as this object; setup can be called again to move the view
 * to a new container and play a new URL.
 */
class AmazingVideoPlayer(private val context:Context, private var lifecycleOwner: LifecycleOwner) {

    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var playerView: PlayerView
    /**
     * Set once the view is added to overlayContainer and cleared by detachPlayerView, so a later
     * ready state adds the view only when it has no parent; Android's addView throws on a view
     * that already has one.
     */
    private var isAttached:Boolean = false
    /**
     * Assigned only in setup, so setup has to run before the player can reach the ready state that
     * calls attachPlayerView.
     */
    private lateinit var overlayContainer:FrameLayout

    /**
     * Written with value assignment, which LiveData only accepts on the main thread.
     */
    val playState = MutableLiveData<PlayStateEvent>()

    /**
     * Each call adds another observer, so calling this again besides the call in init would repeat
     * every pause and resume.
     */
    fun observeLifecycle() {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        playerView.onResume()
                        resumePlayback()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.onPause()
                        pausePlayback()
                    }
                    // Clears the overlay, stops playback, which posts COMPLETE, then releases the
                    // player, after which it can no longer be played.
                    Lifecycle.Event.ON_DESTROY -> {
                        playerView.overlayFrameLayout?.removeAllViews()
                        stopPlayback()
                        exoPlayer.release()
                    }
                    else -> Unit
                }
            }
        })
    }
    private fun attachPlayerView() {
        PlayerLogger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 167))
        overlayContainer.addView(playerView)
        isAttached = true
    }

    fun detachPlayerView(playerView: PlayerView) {
        PlayerLogger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 209))
        // A view that was never attached has no parent, so there is nothing to remove and
        // isAttached keeps its value.
        if (playerView.parent == null) return
        val parent = playerView.parent as ViewGroup
        val index = parent.indexOfChild(playerView)
        // isAttached is cleared only when the view was actually found in its parent.
        if (index >= 0) {
            parent.removeViewAt(index)
            isAttached = false
        }
    }

    // 视频尺寸监听器
    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            val videoRatio = width / height
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 101),
                DecryptHelper.decode(byteArrayOf(), 226) + width +
                        ByteStringDecoder.decode(byteArrayOf(), 73) + height +
                        DecryptHelper.decode(byteArrayOf(), 216) + videoRatio
            )

            // The screen size is only logged and does not affect the chosen resize mode.
            val screenWidth = context.resources.displayMetrics.widthPixels
            val screenHeight = context.resources.displayMetrics.heightPixels
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 65),
                ByteStringDecoder.decode(byteArrayOf(), 78) + screenWidth +
                        DecryptHelper.decode(byteArrayOf(), 209) + screenHeight
            )

            // Only a strictly wider frame counts as landscape: 1920x1080 gets FIXED_WIDTH, while
            // 1080x1920 and a square 1080x1080 both get FIXED_HEIGHT.
            when {
                width > height -> {
                    // 横屏视频，填满宽度，可能有上下滚动
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                }
                else -> {
                    // 竖屏视频，填满高度
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                }
            }
        }
    }

    // 播放器事件监听器
    private val playerEventListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 67),
                ByteStringDecoder.decode(byteArrayOf(), 137) + playbackState
            )
            // Maps each ExoPlayer state to one PlayStateEvent for observers of playState.
            when (playbackState) {
                Player.STATE_IDLE -> {
                    //播放错误
                    playState.value = PlayStateEvent(PlayState.ERROR)
                }
                Player.STATE_BUFFERING -> {
                    //缓冲中
                    playState.value = PlayStateEvent(PlayState.BUFFERING)
                }
                Player.STATE_READY -> {
                    // The ready state can come again after buffering, so the flag keeps the view
                    // from being added twice.
                    if(!isAttached){
                        attachPlayerView()
                    }
                    //播放就绪
                    playState.value = PlayStateEvent(PlayState.READY)
                }
                Player.STATE_ENDED -> {
                    //播放结束
                    playState.value = PlayStateEvent(PlayState.COMPLETE)
                }
            }
        }

        // Only logs the change; playState is not updated here.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 174),
                ByteStringDecoder.decode(byteArrayOf(), 82) + playWhenReady
            )
        }
    }

    /**
     * The listeners are added before setup calls prepare, so they also see the first state
     * changes.
     */
    init {
        // 创建播放器实例
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        playerView = PlayerView(context)
        playerView.useController = false // 禁用默认控制界面
        playerView.player = exoPlayer

        // 添加视频尺寸变化监听
        exoPlayer.addVideoListener(videoListener)
        // 添加播放器事件监听
        exoPlayer.addListener(playerEventListener)

        // 监听生命周期
        observeLifecycle()
    }

    // 暂停播放
    fun pausePlayback() {
        exoPlayer.pause()
        // Posts PAUSE even when the player was already paused, for example on a lifecycle pause
        // before setup.
        playState.value = PlayStateEvent(PlayState.PAUSE)
    }

    // 恢复播放
    fun resumePlayback() {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 171),
            DecryptHelper.decode(byteArrayOf(), 107)
        )
        // The lifecycle observer calls this on every resume, so after a resume playback starts
        // again even if the caller had paused it.
        exoPlayer.play()
        playState.value = PlayStateEvent(PlayState.PLAYING)
    }

    // 停止播放
    fun stopPlayback() {
        exoPlayer.stop()
        playState.value = PlayStateEvent(PlayState.COMPLETE)
    }

    fun setup(overlayFrameLayout: FrameLayout,url: String, onRegister: (MutableLiveData<PlayStateEvent>) -> Unit) {
        overlayContainer = overlayFrameLayout
        // Removes the view from any earlier container and clears isAttached, so the next ready
        // state adds it to the new one.
        detachPlayerView(playerView)
        playerView.player = exoPlayer

        val dataSourceFactory = DefaultDataSourceFactory(context)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))

        // 设置媒体源
        exoPlayer.setMediaSource(mediaSource)
        // The second argument lets ExoPlayer handle audio focus itself.
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer.playWhenReady = true // 准备好后自动播放
        // Repeat-one loops the current item.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE // 设置循环播放
        exoPlayer.prepare() // 准备播放

        // 将播放状态 LiveData 交给调用方
        onRegister(playState)
    }

    object Constants


}
