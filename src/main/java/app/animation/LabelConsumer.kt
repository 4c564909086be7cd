package app.animation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.base.framework.di.component.AppComponent
import app.core.base.framework.di.holder.AppComponentHolder

object LabelConsumer {
    /**
     * Displays a simple ``Toast.LENGTH_SHORT`` Toast message.
     *
     * @param message This is the string displayed to the user.
     */
    fun showToast(message: String, view: View? = null, withIcon: Boolean = true) {
        // get the base app component to load dependency's
        val appComponent: AppComponent = AppComponentHolder.baseAppComponent
        // get the context provided by the app component
        val context: Context = appComponent.context()
        // get a valid typeface
        val typeface = o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.o0O0OoOo
        val icon = oO0O0O00.oO000O0O.oO000oOO.o0O0OoOo.o0O0OoOo.oO000O0O(
            context,
            o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000O0O.ic_info_outline_white_24dp
        )
        val tintColor = ContextCompat.getColor(context, o0OOo0o0.o0O0OoOo.o0O0OoOo.o0O0OoOo.infoColor)
        val textColor = ContextCompat.getColor(context, o0OOo0o0.o0O0OoOo.o0O0OoOo.o0O0OoOo.defaultTextColor)
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        // get our layout
        val layout: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(o0OOo0o0.o0O0OoOo.o0O0OoOo.oO0Oo0Oo.toast_layout, null)
        // get our child views that make the layout
        val toastIcon = layout.findViewById<View>(o0OOo0o0.o0O0OoOo.o0O0OoOo.oooOoooo.toast_icon) as ImageView
        val toastLabel = layout.findViewById<View>(o0OOo0o0.o0O0OoOo.o0O0OoOo.oooOoooo.toast_text) as TextView
        // tint the frame with the info color
        val frame = oO0O0O00.oO000O0O.oO000oOO.o0O0OoOo.o0O0OoOo.oO000O0O(
            context,
            o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000O0O.toast_frame
        ) as NinePatchDrawable
        frame.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        layout.background = frame
        if (icon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        if (o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.oO0Oo0Oo) {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }
        // set the icon to the target icon view
        toastIcon.background = icon
        // set the message to the target text view
        toastLabel.text = message
        toastLabel.setTextColor(textColor)
        toastLabel.typeface = o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.oO000O0O
        toastLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.oooOoooo.toFloat()
        )
        toast.view = layout
        // when toasts may not queue, cancel the previous one and remember this one
        if (!o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.oO000OoO) {
            val lastToast = o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.o000oo0O
            lastToast?.cancel()
            o0OOo0o0.o0O0OoOo.o0O0OoOo.oO000OoO_2.o000oo0O = toast
        }
        toast.show()
    }
}
