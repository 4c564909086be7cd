/*
 * Builds a permission prompt dialog. It inflates its binding and sets the content text by
 * appending the app name and a second piece of text to a builder tied to the text view. It passes
 * this fragment to separate listeners on the two buttons and reports a height percentage to the
 * base dialog.
 */
package app.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.basekit.core.ui.app.init.DialogDefaults
import com.basekit.core.ui.app.init.baseAppComponent
import com.basekit.core.ui.dialog.BaseDialogFragment
import com.notifyfilter.app.R
import app.ui.databinding.rows.DialogPermissionBinding
import com.textcodec.builder.strings.TextBuilders
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * 权限申请对话框
 */
class PermissionDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPermissionBinding

    override fun getLayoutRes(): Int = DialogDefaults.layoutRes()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false inflates the layout without attaching it to the container.
        binding = DialogPermissionBinding.inflate(inflater, container, false)

        // 提示文本由应用名称拼接而成
        val tvContent = binding.tvContent
        val builder = TextBuilders.create(byteArrayOf(), 3, tvContent)
        val appName = baseAppComponent.applicationContext.getString(R.string.app_name)
        tvContent.text = builder.append(appName)
            .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 247)).toString()
        // Each listener gets this fragment so the button can act on the dialog.
        binding.btnPositive.setOnClickListener(DismissClickListener(this))
        binding.btnNegative.setOnClickListener(CancelClickListener(this))

        return binding
    }

    override fun getHeightPercent(): Int = 80

    /**
     * Left empty, so nothing extra runs when the dialog is dismissed.
     */
    override fun onDialogDismiss() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is first loaded, before any instance exists, and its result is
         * discarded.
         */
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 166)
        }
    }

}
