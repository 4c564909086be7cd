/*
 * Dialog fragment that inflates a data-bound layout and fills its title and description from
 * argument strings under decoded keys. It wires a settings button and a cancel button to click
 * listeners that hold this dialog. Its width and height are fixed in density-independent units and
 * converted to pixels. eventKey starts empty, and callers assign it before showing the dialog,
 * because the settings listener stores a value under that key.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.scenes.R
import com.app.scenes.databinding.PermissionDialogBinding
import com.base.ui.frame.common.di.AppComponentHolder
import app.ui.drawable.RoundedDrawable
import com.base.ui.frame.dialog.BaseDialogFragment
import com.util.res.core.ByteDecoder
import com.util.text.codec.core.StringDecoder
import lib.text.codec.bytes.core.ByteStrings2

class PermissionDialog : BaseDialogFragment() {
    lateinit var binding: PermissionDialogBinding
    var eventKey = ""

    override fun getDialogWidth(): Int {
        // The pixel size is density times 311 plus 0.5, truncated, which rounds to the nearest
        // pixel; for example, density 2.75 gives 855.25 + 0.5 = 855.75, so the result is 855.
        return (ByteDecoder.metricsOf(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.context().resources).density * 311.0f + 0.5f).toInt()
    }
    override fun getDialogHeight(): Int {
        // The same rounding applies to 361; at density 2.0 it yields 722.5, so the result is 722.
        return (ByteDecoder.metricsOf(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.context().resources).density * 361.0f + 0.5f).toInt()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): PermissionDialogBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.scenes_permission_dialog, container, false)
        with(binding){
            // If there are no arguments or the key is absent, the layout's default text stays in
            // place.
            arguments?.getString(ByteStrings2.decode(byteArrayOf(), 102))?.let {
                tvTitle.text = it
            }
            arguments?.getString(ByteStrings2.decode(byteArrayOf(), 137))?.let {
                tvDesc.text = it
            }
            btnSettings.setOnClickListener(AppSettingsClickListener(this@PermissionDialog))
            btnCancel.setOnClickListener(DismissClickListener(this@PermissionDialog))
        }
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return RoundedDrawable(context, 0)
    }
    companion object{
        // Both values are decoded when the class loads; the results are not kept.
        init {
            ByteStrings2.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }

    override fun onInit() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
