/*
 * Holds a gallery entry's title, url and placeholder drawable, with selection on by default.
 */
package app.flash.model

import android.graphics.drawable.Drawable

data class GalleryItem(
    val title: String,
    val url: String,
    val placeholder: Drawable,
    var selected: Boolean = true
)
