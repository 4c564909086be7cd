/*
 * Orders items by imgSort converted to Int, and compareValues puts a null value before any number.
 */
package app.wallpaper.viewmodel

import app.media.model.ImageItem
import java.util.Comparator

class WallpaperIdComparator : Comparator<ImageItem> {
    override fun compare(o1: ImageItem, o2: ImageItem): Int =
        compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
}
