/*
 * Wraps a row view as a holder without looking up children.
 */
package app.feed.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
