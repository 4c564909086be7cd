/*
 * Inflates a wallet layout into a ConstraintLayout and hides it when PrefsFactory.isFlagEnabled()
 * returns true. It paints the container with a rounded rectangle filled from the
 * common_wallet_color attribute. The constructor reads that attribute and collects color, shape
 * and radius in a DrawableBuilder, then copies them into a GradientDrawable. setUserGold animates
 * the shown amount toward a new value.
 */
package app.wallet.view

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.bootstrap2.PrefsFactory
import app.ui.balance.listener.PercentUpdateListener
import app.ui.dialog.holder.R
import app.ui.dialog.holder.databinding.UserWalletBinding
import app.util.codec.StringDecoder
import app.util.drawable.DrawableBuilder
import app.util.drawable.context.AppContext
import app.util.number.parseFloatOrNull

public class UserWalletView : ConstraintLayout {
  @JvmField
  public val binding: UserWalletBinding

  @JvmField
  public var walletColor: String

  public constructor(context: Context) : this(context, null, 0)

  public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    val inflater = LayoutInflater.from(context)
    binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_user_wallet, this, true)
    visibility = if (PrefsFactory.isFlagEnabled()) GONE else VISIBLE
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
    // When the attribute is unset, walletColor falls back to the decoded default, so it is never
    // null.
    walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
      ?: StringDecoder.decode(byteArrayOf(), 230)
    val container = binding.container
    val o = DrawableBuilder()
    o.shape = GradientDrawable.RECTANGLE
    val colorString = walletColor
    // Both an empty string and a string that Color.parseColor rejects give 0, a fully transparent
    // fill, instead of failing construction.
    o.color = if (colorString.isEmpty()) {
      0
    } else {
      try {
        Color.parseColor(colorString.trim())
      } catch (e: Exception) {
        e.printStackTrace()
        0
      }
    }
    // The application is needed only for display density; once found, it is cached in AppContext
    // so later views skip the reflection.
    var application = AppContext.application
    if (application == null) {
      // No application was set, so look it up through the framework's hidden APIs.
      Log.w("DrawableBuilder", "reflectContext called")
      application = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
      } catch (e: Exception) {
        e.printStackTrace()
        try {
          Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
        } catch (e1: Exception) {
          e1.printStackTrace()
          // If both lookups fail, the view cannot be built.
          throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
        }
      }
      AppContext.application = application
    }
    val resources = application.resources
    // This is 16dp converted to pixels: at density 2.0 it gives 32px.
    o.cornerRadius = 16.0F * resources.displayMetrics.density
    val drawable = GradientDrawable()
    drawable.setColor(o.color)
    val cornerRadius = o.cornerRadius
    // A zero radius leaves the drawable's default corners as they are.
    if (cornerRadius != 0.0F) {
      drawable.cornerRadius = cornerRadius
    }
    drawable.shape = o.shape
    container.background = drawable

    // This is released only after every attribute has been read, and the array must not be used
    // afterwards.
    typedArray.recycle()
  }


  public fun setUserGold(gold: Float) {
    val goldText = binding.goldText.text.toString()
    // The animation starts from the amount currently shown, and starts at 0 when that text doesn't
    // parse.
    val fgold = goldText.parseFloatOrNull() ?: 0F
    val walletProps = ValueAnimator.ofFloat(fgold, gold)
      .apply {
        duration = 1000
        // Each frame's value goes to PercentUpdateListener together with this view, over one
        // second.
        addUpdateListener(PercentUpdateListener(this@UserWalletView))
      }
    walletProps.start()
  }

}
