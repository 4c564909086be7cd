/*
 * Abstract data-binding base that exposes the title, source and mark text views and their
 * ConstraintLayout as non-null fields, which a subclass fills from an inflated layout.
 */
package app.news.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAdTextBinding extends ViewDataBinding {
  @NonNull
  public final FontScaleTextView titleText;
  @NonNull
  public final FontScaleTextView fromText;
  @NonNull
  public final FontScaleTextView markText;
  @NonNull
  public final ConstraintLayout layout;

  public BaseAdTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView titleText, FontScaleTextView fromText, FontScaleTextView markText,
      ConstraintLayout layout) {
    // The root view and the count of observable local fields go straight to ViewDataBinding, which
    // sizes its field tracking from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.fromText = fromText;
    this.markText = markText;
    this.layout = layout;
  }
}
