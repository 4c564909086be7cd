/*
 * Mutable group of MediaItem2 items with a selected flag and a separately stored count.
 */
package app.junk.model

import app.media.model2.MediaItem2

data class JunkGroup(var selected: Boolean,var count: Int,var items: List<MediaItem2>)
