package app.common.util

/** The pages' background musics. */
enum class MusicType { MIRORIO }

/**
 * The background music a page asks for when it shows. The tree holds no track for these musics, so the player
 * keeps which one was asked for ([current]) and plays nothing.
 */
object MusicPlayer {
    var current: MusicType? = null
        private set

    fun play(type: MusicType) {
        current = type
    }
}
