/*
 * Inflates a new view from the item binding on each createView call and makes its image forward
 * debounced clicks to an optional listener, while the PopupViewFactory properties supply fixed
 * size, top gravity and animation values.
 */
package app.guide.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.talberio.router.setOnDebouncedClick
import app.main.feature.board.databinding.DazibaoItemGuideFirstBinding
import app.ui.popup.PopupViewFactory

class ClickableGuideItem(private val clickListener: View.OnClickListener?)
  : PopupViewFactory {

  override val width: Int
    get() = 4
  override val height: Int
    get() = -18

  override val gravity: Int
    get() = Gravity.TOP
  override val animStyle: Int
    get() = 90

  override fun createView(inflater: LayoutInflater): View =
    DazibaoItemGuideFirstBinding.inflate(inflater)
      .apply {
        // With a null listener the tap is still debounced but does nothing.
        imageView.setOnDebouncedClick { v -> clickListener?.onClick(v) }
      }.root
}
