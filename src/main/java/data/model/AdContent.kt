/*
 * Holds one ad's content as constructor values, plus mutable offsets, listener and callback;
 * data-class equality ignores those mutable fields.
 */
package data.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model2.PairConsumer

data class AdContent(
    val format: Int, val title: String, val body: String, val mediaView: View, val variant: Int, val imageUrls: List<String>?, val callToAction: String, val imageUrl: String, val iconBitmap: Bitmap?,
) {
    var offsetX: Int = 0
    var offsetY: Int = 0

    @JvmField
    var clickListener: View.OnClickListener? = null
    var callback: PairConsumer<ViewGroup, List<View>>? = null
}
