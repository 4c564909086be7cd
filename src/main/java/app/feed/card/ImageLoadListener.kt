/*
 * A Glide request listener that hides a video card's loading text once its image is ready.
 */
package app.feed.card

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val holder: VideoCardHolder) : RequestListener<Drawable> {

    override fun onResourceReady(p0: Drawable, p1: Any, p2: Target<Drawable>?, p3: DataSource, p4: Boolean): Boolean {
        holder.loadingText.visibility = View.GONE

        // Returning false lets Glide still put the drawable into its target.
        return false
    }

    override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>, p3: Boolean): Boolean {
        // On failure the loading text stays visible, and returning false leaves Glide's own
        // handling in place.
        return false
    }

}
