package imageloader.core.view.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a drawable resource into this view through Glide. */
fun ImageView.load(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
