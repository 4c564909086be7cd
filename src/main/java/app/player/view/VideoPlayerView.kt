/*
 * Wraps one player and its view for playing a single URL inside a FrameLayout that the caller
 * supplies, and reports playback state through a MainThreadLiveData of PlayerRef. The init block
 * builds the player once, binds it to the view, attaches a video-size listener and a state
 * listener, and registers a lifecycle observer. playUrl takes the view off its old parent, builds
 * a media source from the URL, replaces the player's playlist with it, applies default audio
 * attributes, starts and prepares playback, then hands the event stream to the callback. The state
 * listener adds the view to the container on the first ready state, so playUrl must run before
 * that state arrives, because it assigns container.
 */
package app.player.view

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import app.player.util.log.EventLogger

import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.O000
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.O0O000
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.OooO0
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o0000O0
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o00OoOOo.o0oo0o0O_2
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o00OoOOo.oOOooO0O
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o00o000o
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o00oooo0.oO0O0O00_2
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o0OOoo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o0OOooOo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o0oo00o0
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o0oo0ooO.o0OoOoo0_2
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.o0oo0ooO.oOO0oo0o
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO000oO.o000oo0O
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO000oo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0O0oO0.Oooooo0
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0O0oO0.oO0OOOo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0O0oO0.oOOOO0oo_2
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0O0oO0.ooO0OooO
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0OoO
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oOOO0O0o
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oo00O0oo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oo00Oooo
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oo0OOoOo.o0O0Oo0_2
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oo0OOoOo.o0ooO_2
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oo0o000o
import oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.ooOOOO.o00Ooo0_2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class VideoPlayerView(private val context: Context, private val lifecycleOwner: LifecycleOwner) {
  /**
   * One stream shared by every playUrl call and by stop, so observers from earlier calls keep
   * receiving later states.
   */
  private val events = MainThreadLiveData<PlayerRef>()

  private lateinit var container: FrameLayout
  private lateinit var playerView: oO0O0O00_2
  private lateinit var player: O0O000

  /**
   * True only while playerView has been added to the current container: set on the first ready
   * state and cleared when playUrl removes the view from a parent.
   */
  private var viewAttached = false

  /**
   * Only the size callback has its own logic; the other two pass this and their arguments to
   * o0OoOoo0_2.
   */
  private val playerListener = object : oOO0oo0o {
    override fun o0O0OoOo(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
      // Float division, so a zero height gives Infinity or NaN instead of throwing; for example
      // 1920 by 1080 gives about 1.78.
      val ratio = width.toFloat() / height

      // Builds a message from width, height and ratio and writes it to the info log.
      val tag = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 154)
      val builder = StringBuilder()
      oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooooOOO(byteArrayOf(), 169, builder, width)
      oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.Oooooo0(byteArrayOf(), 32, builder, height)
      Log.i(
          tag,
          builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 184))
              .append(ratio)
              .toString()
      )

      // log the screen size next to the video size
      val sizeTag = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 176)
      // Screen width comes from the display metrics and screen height through the helper, so the
      // log can compare the display with the video.
      val sizeBuilder = StringBuilder()
          .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 244))
      val resources: Resources = context.resources
      val widthBuilder = sizeBuilder.append(resources.displayMetrics.widthPixels)
          .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 140))
      val heightResources: Resources = context.resources
      oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O00oO0(
          widthBuilder,
          oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 208, heightResources).heightPixels,
          sizeTag
      )

      // A landscape frame such as 1920x1080 gets resize mode 1; portrait or square frames such as
      // 1080x1920 get mode 2.
      if (width > height) playerView.setResizeMode(1)
      else playerView.setResizeMode(2)
    }

    override fun oO000oOO(p0: Int, p1: Int) {
      o0OoOoo0_2.oO000O0O(this, p0, p1)
    }

    override fun oooOoooo() {
      o0OoOoo0_2.o0O0OoOo(this)
    }
  }

  /**
   * Only the two state callbacks below have their own logic; every other override passes this and
   * its arguments to oo0o000o.
   */
  private val videoListener = object : oO000oo.o0O0OoOo {
    override fun o0O0oooO(state: Int) {
      Log.i(
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 254),
          oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 102) + state
      )

      // Each state is logged first; states other than 1 to 4 are then ignored.
      when (state) {
        2 -> events.setValueOrPost(PlayerRef(PlayerState.BUFFERING)) // state buffering
        1 -> events.setValueOrPost(PlayerRef(PlayerState.IDLE)) // player is not ready to use
        3 -> { // player is able to play
          // The view is added only once, because addView throws IllegalStateException for a view
          // that already has a parent and ready can come again after buffering.
          if (!viewAttached) {
            EventLogger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 8))
            container.addView(playerView)
            viewAttached = true
          }
          // READY is posted on every ready state, even when the view is already attached.
          events.setValueOrPost(PlayerRef(PlayerState.READY))
        }
        4 -> { // player is ended
          events.setValueOrPost(PlayerRef(PlayerState.ENDED))
        }
        else -> {
        }
      }
    }

    // Only logs the new playWhenReady; state changes are handled by the callback above.
    override fun oOOOoooo(playWhenReady: Boolean, state: Int) {
      Log.i(
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 156),
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 217) + playWhenReady
      )
    }

    override fun OOo(o: oO000oo, e: oO000oo.oO000O0O) {
      oo0o000o.o0O0OoOo(this, o, e)
    }

    override fun o0O00oO0(value: Boolean) {
      oo0o000o.oooOoooo(this, value)
    }

    override fun o0O0Oo0(z: Boolean) {
      oo0o000o.oO0Oo0Oo(this, z)
    }

    override fun o0O0oo0(isLoading: Boolean) {
      oo0o000o.oO000O0O(this, isLoading)
    }

    override fun o0OOOoO(error: o0000O0) {
      oo0o000o.ooOoOoO0(this, error)
    }

    override fun o0OOo0o0(p0: MutableList<Any?>) {
      oo0o000o.o0O0Oo0(this, p0)
    }

    override fun o0OoOoo0(timeline: o00o000o, manifest: Any?, reason: Int) {
      oo0o000o.o0ooO(this, timeline, manifest, reason)
    }

    override fun o0oo0o0O(timeline: o00o000o, reason: Int) {
      oo0o000o.o0oo0o0O(this, timeline, reason)
    }

    override fun oO000O0O() {
      oo0o000o.oo0OO0o0(this)
    }

    override fun oO000OoO(p0: Int) {
      oo0o000o.o0OOo0o0(this, p0)
    }

    override fun oO00Ooo0(reason: oO0OoO) {
      oo0o000o.oO000oOO(this, reason)
    }

    override fun oO0O0O00(playWhenReady: Boolean, reason: Int) {
      oo0o000o.o00Ooo0(this, playWhenReady, reason)
    }

    override fun oO0OOOo(isPlaying: Boolean) {
      oo0o000o.oO000OoO(this, isPlaying)
    }

    override fun oO0OOooo(trackGroups: Oooooo0, p1: o00Ooo0_2) {
      oo0o000o.o0O0oooO(this, trackGroups, p1)
    }

    override fun oO0Oo0Oo(p0: Boolean) {
      oo0o000o.o000oo0O(this, p0)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
      oo0o000o.oO00Ooo0(this, repeatMode)
    }

    override fun oo000OoO(mediaItem: o0oo00o0, reason: Int) {
      oo0o000o.ooO0oOo(this, mediaItem, reason)
    }

    override fun ooO0oOo(p0: Int) {
      oo0o000o.oO0O0O00(this, p0)
    }

    override fun ooOO0OO(p0: Boolean) {
      oo0o000o.oOOOO0oo(this, p0)
    }
  }

  /**
   * Runs once per instance: it creates view and player, binds them, adds both listeners and then
   * ties the instance to the owner's lifecycle.
   */
  init {
    playerView = oO0O0O00_2(context)
    // the builder may only be built once
    val builder = O0O000.oO000O0O(context)
    // The builder's flag is checked while still false and set before the player is built from it,
    // marking this builder as used.
    oOo00OOo.oOO00Ooo(!builder.oOOOO0oo)
    builder.oOOOO0oo = true
    val mediaPlayer = O0O000(builder)
    player = mediaPlayer
    // With no controller, playback is driven only through playUrl and stop.
    playerView.useController = false // remove controller view
    playerView.player = player

    player.o000o0oO(playerListener)
    player.oO00Ooo0(videoListener)

    val lifecycle: Lifecycle = lifecycleOwner.lifecycle
    // PlayerLifecycleObserver gets this instance so lifecycle events can reach it.
    oOo00OOo.oOOOO0oo(lifecycle, PlayerLifecycleObserver(this))
  }

  /**
   * Passes false where playUrl passes true before prepare, then posts STOPPED without waiting for
   * any player callback.
   */
  fun stop() {
    player.o0O0Oo0(false)
    events.setValueOrPost(PlayerRef(PlayerState.STOPPED))
  }

  /**
   * Each call replaces the container, the playlist and the audio settings, and the callback always
   * gets the same events object.
   */
  fun playUrl(
      container: FrameLayout,
      url: String,
      callback: (MainThreadLiveData<PlayerRef>) -> Unit,
  ) {
    this.container = container
    val view = playerView
    EventLogger.getInstance().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 150))
    // detach the view from its previous parent; it is attached again once the player is ready
    if (view.parent != null) {
      // The cast throws ClassCastException if the parent is not a ViewGroup.
      val group = view.parent as ViewGroup
      val indexOfChild = group.indexOfChild(view)
      // indexOfChild returns -1 when the view is missing, so the flag is reset only after a real
      // removal.
      if (indexOfChild >= 0) {
        group.removeViewAt(indexOfChild)
        viewAttached = false
      }
    }
    playerView.player = player
    val mediaPlayer = player

    // media source for the url
    val dataSourceFactory = o0O0Oo0_2(context)
    val extractorsFactory = o000oo0O()
    val loadErrorHandlingPolicy = o0ooO_2()
    // Uri.parse throws on a null string, and requireNonNull below throws NullPointerException if
    // the null branch is taken.
    val uri: Uri? = Uri.parse(url)
    Collections.emptyList<Any>()
    Collections.emptyMap<Any, Any>()
    val streamKeys = Collections.emptyList<Nothing>()
    val subtitles = Collections.emptyList<Nothing>()
    oOo00OOo.oOO00Ooo(true)
    val properties: o0oo00o0.o000oo0O?
    val uriString: String?
    if (uri != null) {
      properties = o0oo00o0.o000oo0O(uri, null, null, null, streamKeys, null, subtitles, null, null)
      uriString = uri.toString()
    } else {
      uriString = null
      properties = null
    }
    Objects.requireNonNull(uriString)
    val playbackProperties = Objects.requireNonNull<o0oo00o0.o000oo0O>(properties)
    // The source takes the URI and the last field from the playback properties, plus the three
    // factories made above.
    val mediaSource = oOOOO0oo_2(
        playbackProperties.o0O0OoOo, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null,
        1048576, playbackProperties.oOoo0ooO, null
    )

    // replace the playlist with the new media source
    mediaPlayer.oOoo00Oo()
    Objects.requireNonNull(mediaPlayer.oO0O0O00)
    val playerImpl: o0OOoo = mediaPlayer.oO0Oo0Oo
    Objects.requireNonNull(playerImpl)
    val mediaSources = Collections.singletonList<ooO0OooO>(mediaSource)
    // The next steps rebuild the playlist: existing entries are removed, one holder per source is
    // added at its own index, and the shuffle order is extended by the holder count.
    playerImpl.o000o0oO()
    playerImpl.getCurrentPosition()
    playerImpl.o0oo0o0O++
    if (!playerImpl.oO0OOoo0.isEmpty()) {
      // Removal runs only when the list has entries, covering the range from 0 to its size.
      playerImpl.oO0OOooo(0, playerImpl.oO0OOoo0.size)
    }
    val holders = ArrayList<OooO0.oooOoooo>()
    for (i in mediaSources.indices) {
      val holder = OooO0.oooOoooo(mediaSources[i], playerImpl.oO0O0O00)
      holders.add(holder)
      playerImpl.oO0OOoo0.add(i + 0, o0OOoo.o0O0OoOo(holder.oO000O0O, holder.o0O0OoOo.o0OOo0o0))
    }
    playerImpl.ooOO0OO = playerImpl.ooOO0OO.o000oo0O(0, holders.size)
    val shuffleOrder: oO0OOOo = playerImpl.ooOO0OO
    val timeline = O000(playerImpl.oO0OOoo0, shuffleOrder)
    if (!timeline.oOOOO0oo() && -1 >= timeline.oO000OoO) {
      throw o0OOooOo(timeline, -1, -9223372036854775807L)
    }
    // The start window comes from playerImpl.o0O0Oo0 and the new timeline.
    val startWindowIndex = timeline.o0O0OoOo(playerImpl.o0O0Oo0)
    val playbackInfo: oo00O0oo = playerImpl.oOOOoooo(
        playerImpl.OOo,
        timeline,
        playerImpl.oO00oO0O(timeline, startWindowIndex, -9223372036854775807L)
    )
    var playbackState = playbackInfo.oO0Oo0Oo
    // With a start index of 0 on a non-empty timeline whose oO000OoO is 1 the state becomes 2; an
    // index of 1 or an empty timeline gives 4; state 1 or index -1 stays unchanged.
    if (startWindowIndex != -1 && playbackState != 1) {
      playbackState = if (!timeline.oOOOO0oo() && startWindowIndex < timeline.oO000OoO) 2 else 4
    }
    val newPlaybackInfo = playbackInfo.ooO0oOo(playbackState)
    val internalPlayer: oo00Oooo = playerImpl.ooO0oOo
    val startPositionUs = oOOO0O0o.o0O0OoOo(-9223372036854775807L)
    val currentShuffleOrder = playerImpl.ooOO0OO
    // Queues message 17 with the holders, shuffle order, start index and start position to the
    // internal player's handler, which receives it after this method returns.
    internalPlayer.o00Ooo0.oooOoooo(
        17,
        oo00Oooo.o0O0OoOo(holders, currentShuffleOrder, startWindowIndex, startPositionUs, null)
    ).sendToTarget()
    // Applies the new playback info to the player itself, with the queued message already sent.
    playerImpl.o0OOOoO(newPlaybackInfo, false, 4, 0, 1, false)

    // apply the default audio attributes
    val audioAttributes = oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oOOO0OOO.oO00Ooo0_2.o000oo0O
    mediaPlayer.oOoo00Oo()
    // Audio setup is skipped entirely while mediaPlayer.oO0OOooo is true.
    if (!mediaPlayer.oO0OOooo) {
      // Only attributes that differ from the stored ones are saved, sent on, reported to analytics
      // under event 1016 and passed to every audio listener.
      if (!oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0o0O00.oOo00OOo.o0O0OoOo(mediaPlayer.o0OoOoo0, audioAttributes)) {
        mediaPlayer.o0OoOoo0 = audioAttributes
        mediaPlayer.o0OOOoO(1, 3, audioAttributes)
        mediaPlayer.o0OOo0o0.oooOoooo(oO000OoO.o0ooO.o0O0OoOo.o0O0OoOo.oO0o0O00.oOo00OOo.o0oo0o0O(1))
        val analyticsCollector = mediaPlayer.oO0O0O00
        val eventTime: oOOooO0O.o0O0OoOo = analyticsCollector.ooooOOO()
        val listenerEvent = o0oo0o0O_2(eventTime, audioAttributes)
        analyticsCollector.oO0O0O00.put(1016, eventTime)
        val listeners = analyticsCollector.oO000oOO
        listeners.oO000O0O(1016, listenerEvent)
        listeners.o0O0OoOo()
        for (audioListener in mediaPlayer.ooO0oOo) {
          audioListener.oO0Oo0Oo()
        }
      }
      // Runs even when the attributes are unchanged, so playWhenReady and the player command are
      // recomputed on each call.
      mediaPlayer.o00Ooo0.oooOoooo(audioAttributes)
      val playWhenReady = mediaPlayer.oO0OOoo0()
      val playerCommand = mediaPlayer.o00Ooo0.oO000OoO(playWhenReady, mediaPlayer.playbackState)
      mediaPlayer.oooOoOoO(playWhenReady, playerCommand, O0O000.oOO00000(playWhenReady, playerCommand))
    }
    // Set before prepare, the counterpart of stop's false.
    mediaPlayer.o0O0Oo0(true)
    mediaPlayer.oOoo00Oo()
    mediaPlayer.oO0Oo0Oo.setRepeatMode(1)
    // Prepare comes last, after the playlist, audio settings, flag and repeat mode are in place.
    mediaPlayer.prepare()

    // The callback runs synchronously after prepare, so state changes from this call may already
    // have been posted when the caller starts observing.
    callback(events)
  }
}
