package com.app.client.common.helper

import android.media.MediaPlayer

/** The lottery page's coin sound player (made on first use, released with the page's view). */
object SoundHolder {
    var player: MediaPlayer? = null
}
