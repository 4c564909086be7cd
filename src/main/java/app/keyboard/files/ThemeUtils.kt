package app.keyboard.files

import android.content.Context
import android.util.TypedValue
import app.keyboard.R

object ThemeUtils {
  @JvmStatic
  fun getPrimaryColor(context: Context): Int {
    val colorAttr = R.attr.colorPrimary;
    val typedValue = TypedValue();
    val theme = context.theme;
    theme.resolveAttribute(colorAttr, typedValue, true);
    val colorRef = typedValue.resourceId;
    return if (colorRef == 0) R.color.colorPrimary else colorRef;
  }

  /** The resource id that the theme's attribute [attr] points at, or 0 when the theme has none. */
  @JvmStatic
  fun resolveResourceId(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
  }
}
