package app.main.module.common.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.ui.core.dialog.ViewBaseFragment
import app.main.module.common.tips.databinding.BackTipsDialogBinding
import io.reactivex.rxjava3.core.Observable

/**
 * The tip a loading page shows when the user presses back: its [ARG_SUB_TITLE] line (and [ARG_TITLE] when given)
 * and a button that closes it; [showDialog] hands on the closing code (-1 from the button).
 */
class BackTipsDialog : ViewBaseFragment() {
    private lateinit var binding: BackTipsDialogBinding

    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = BackTipsDialogBinding.inflate(inflater, group, false)
        return binding
    }

    override fun initData() {
        val args = requireArguments()
        val title = args.getString(ARG_TITLE).orEmpty()
        if (title.isNotEmpty()) binding.titleText.text = title
        binding.subTitleText.text = args.getString(ARG_SUB_TITLE).orEmpty()
        binding.confirmButton.setOnClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
    }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    companion object {
        const val ARG_SUB_TITLE = "sub_title"
        const val ARG_TITLE = "title"

        fun newInstance(subTitle: String, title: String): BackTipsDialog =
            BackTipsDialog().apply { arguments = bundleOf(ARG_SUB_TITLE to subTitle, ARG_TITLE to title) }
    }
}
