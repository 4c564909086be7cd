/*
 * Shows a full-screen dialog that hosts a web fragment under a toolbar. After the activity is
 * created, it reads title, url and extra from the arguments and puts the title on the toolbar,
 * whose navigation button dismisses the dialog. It then adds a fragment that WebRouter returns for
 * those values into the binding's root layout. onCreateContentView must run before
 * onActivityCreated, because that step reads binding.
 */
package app.feature.open.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.ui.base.dialog.BaseDialogFragment
import app.feature.open.R
import app.databinding.layout.TitleBarBindingBase
import app.guard.invoke.view.ViewHelper
import app.guard.strings.codec.core.StringDecoder
import app.web.WebRouter
import lib.text.codec.bytes.ByteStrings

@Route(path = "/open/dialog/web")
class WebDialog: BaseDialogFragment() {

    /**
     * Assigned only in onCreateContentView, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TitleBarBindingBase

    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var extra: String? = ""

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 67)
        }
    }

    override fun onInitData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.run {
            val decorView = ViewHelper.resolveView(byteArrayOf(), 210, this, 0)
            ViewHelper.callWithInt(byteArrayOf(), 137, decorView, 1280)
            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
            // setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Writing attributes back is what applies the changed params to the window.
                attributes = params
            }
        }

        // With no arguments bundle, getString yields null and toString turns it into the text
        // "null", not an empty string.
        title = arguments?.getString(ByteStrings.decode(byteArrayOf(), 12), "")
    .toString()

        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 240), "")
    .toString()

        extra = arguments?.getString(StringDecoder.decode(byteArrayOf(), 67), "")
    .toString()

        binding.mToolbar.title = title
        binding.mToolbar.setNavigationOnClickListener {
            dismiss()
        }

        requireContext()
        val request = WebRouter.RouteRequest(
            url = url, title = title, extra = extra ?: "",
        )

        val fragment = WebRouter.getService(request)
        // Added through the child fragment manager, so the web fragment lives and goes away with
        // this dialog.
        childFragmentManager.beginTransaction().run {
            add(binding.mRootLayout.id, fragment, ByteStrings.decode(byteArrayOf(), 82))
        }.commit()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TitleBarBindingBase.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.white, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every dismissal, including the toolbar's navigation click, so the caller always
     * receives result 1.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dispatchResult(1)
    }

    /**
     * Together with the height below and the full theme, the dialog covers the whole screen.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    @StyleRes
    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun getGravity() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

}
