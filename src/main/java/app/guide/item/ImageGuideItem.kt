/*
 * Wraps one ImageView showing the given drawable resource in a new FrameLayout, with fixed size,
 * top gravity and animation values for PopupViewFactory.
 */
package app.guide.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.popup.PopupViewFactory

class ImageGuideItem(private val imageResId: Int) : PopupViewFactory {
  override val width: Int
    get() = 4
  override val height: Int
    get() = 0

  override val gravity: Int
    get() = Gravity.TOP
  override val animStyle: Int
    get() = -20

  override fun createView(inflater: LayoutInflater): View = FrameLayout(inflater.context).also {
    // Added without layout params, so the frame's default params apply.
    it.addView(ImageView(inflater.context).apply {
      setImageResource(imageResId)
    })
  }
}
