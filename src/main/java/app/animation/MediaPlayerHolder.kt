/*
 * Holds a single process-wide, nullable MediaPlayer reference that any caller can set, read or
 * clear.
 */
package app.animation

import android.media.MediaPlayer

object MediaPlayerHolder {
    var player: MediaPlayer? = null
}
