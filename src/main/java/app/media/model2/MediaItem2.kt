/*
 * Describes one media entry: display metadata, duration, size, mime type, a state code, a path and
 * optional links to a MediaItem and an artwork Uri. equals and hashCode cover the twelve
 * constructor fields but not packageName or isSelected. Ticking an item or setting its app
 * therefore keeps it equal to an unticked copy, and it hashes the same. Because the covered fields
 * are var, changing one after the item is stored in a hashed set or map leaves it under its old
 * hash.
 */
package app.media.model2

import android.net.Uri
import app.media.model3.MediaItem

class MediaItem2(
    var title: String = "",
    var position: Int = 0,
    var type: Int = 0,
    var artist: String = "",
    var album: String = "",
    var duration: Long = 0,
    var size: Long = 0,
    var mimeType: String = "",
    var source: MediaItem? = null,
    var state: Int = -1,
    var artwork: Uri? = null,
    var path: String = ""
) {
    /** The app the item belongs to (junk rows are grouped by it). */
    var packageName: String = ""

    /** Whether the item is ticked in a document list. */
    var isSelected: Boolean = false

    /**
     * The text covers title, position, type, artist, album, size and mimeType, each after a label
     * from a helper call. Duration, source, state, artwork and path are left out.
     */
    override fun toString(): String {
        return oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 246) + title +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 169) + position +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 101) + type +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 120) + artist +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 145) + album +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 47) + size +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 134) + mimeType
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem2) return false
        // The fields are compared in declaration order and the check stops at the first mismatch.
        return title == other.title &&
                position == other.position &&
                type == other.type &&
                artist == other.artist &&
                album == other.album &&
                duration == other.duration &&
                size == other.size &&
                mimeType == other.mimeType &&
                source == other.source &&
                state == other.state &&
                artwork == other.artwork &&
                path == other.path

    }

    override fun hashCode(): Int {
        // Int fields are added directly and Long fields through their hashCode. Nullable source
        // and artwork count as 0 when null.
        var result = title.hashCode()
        result = 31 * result + position
        result = 31 * result + type
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode()?: 0)
        result = 31 * result + (artwork?.hashCode() ?: 0)
        result = 31 * result + path.hashCode()
        return result
    }

}
