/*
 * Inflates a list row and fills its count text with a message whose day number is colored.
 * loadData reads the install time, turns the elapsed time into whole days and passes them to
 * bindData, which builds the string and applies the color span.
 */
package app.valsazo.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.ValsaZoItemBinding
import app.ui.recycler.BaseHolder
import app.util.context.AppContexts
import app.bootstrap2.PrefsFactory

internal class ValsaZoItem(context: Context) : BaseHolder<Int>(context) {

    lateinit var binding: ValsaZoItemBinding

    override fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cleanup_day_used,
            null,
            false)
        setItemView(binding.root)
        return itemView
    }

    /** Shows how many whole days have passed since the app was installed. */
    fun loadData() {
        // blockingGet waits on the calling thread, and a null install time leaves the row
        // unchanged.
        val installed = PrefsFactory.getInstallTime().blockingGet() ?: return
        // Integer division by the milliseconds in a day drops partial days, so 36 hours gives 1.
        bindData(context, ((System.currentTimeMillis() - installed) / 86_400_000L).toInt())
    }

    override fun bindData(context: Context, data: Int) {
        val valsaZo = data
        // The shown number is one more than the elapsed days, so the install day reads 1.
        val str = String.format(
            AppContexts.get().getString(R.string.scenes_x_day_partner_with_you),
            AppContexts.get().getText(R.string.app_name),
            (valsaZo + 1).toString())
        val numberStr = (valsaZo + 1).toString()
        val highlights = arrayOf<String?>(numberStr)
        // parseColor throws on text it cannot parse.
        val highlightColor = Color.parseColor(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 248))
        val spannable = SpannableString(str)
        // Colors the first occurrence of each highlighted word
        if (highlightColor != 0) {
            for (word in highlights) {
                if (word != null) {
                    // Only the first match is colored; break stops the loop once a word is
                    // missing.
                    val start = str.indexOf(word)
                    if (start < 0) {
                        break
                    }
                    security.text.ops.TextOps.setColorSpan(highlightColor, spannable, start,
                        word.length + start, 33)
                    word.length
                }
            }
        }
        binding.countText.text = spannable
    }
}
