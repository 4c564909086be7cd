/*
 * A full-screen, undimmed dialog that shows an ad for the placement id stored in its serialized
 * arguments. When its view is created, it logs the placement and decides whether an ad can be
 * shown. If it can, it hands the frame container to AdLoader along with a reset handler and a
 * result handler. If it cannot, it sets result code -2 and dismisses itself. On dismissal it
 * passes a Task named after the placement, tagged according to the fullScreen flag, to the
 * registered callback, then clears that callback.
 */
package app.ads.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.media.model2.ValueConsumer
import app.ads.core.mediation.loader.AdLoader
import ui.overlay.host.ViewGroupOverlayHost
import data.model.TaggedValue
import app.state.entry.ContentType
import app.state.entry.Task
import app.ads.ui.AdHolder
import app.databinding.layout.AdDialogBinding
import app.crashreport.AppLog2
import app.base.ui.widget.dialog.BaseDialogFragment
import app.base.ui.widget.dialog.fullscreen.FullScreenDialog
import app.common.strings.builder.ByteDecoder
import app.common.text.codec.decode.TextDecoder
import lib.runtime.text.codec.StringDecoder
import java.io.Serializable

class AdDialogFragment : BaseDialogFragment() {

    /**
     * The arguments are kept in the fragment's bundle, so they survive recreation, but reading
     * them before they are set throws through requireArguments. Setting them replaces the whole
     * bundle.
     */
    var args: AdDialogArgs
        get() = requireArguments().getSerializable(ARGS) as AdDialogArgs
        set(value) {
            arguments = Bundle().apply { putSerializable(ARGS, value) }
        }
    /**
     * This callback is not stored in the bundle, so a recreated fragment starts with null and
     * delivers no result.
     */
    var resultCallback: ValueConsumer<TaggedValue<Task>>? = null

    /**
     * Assigned in createContentView, which must run before onViewCreated reads
     * binding.frameContainer.
     */
    lateinit var binding: AdDialogBinding

    override fun getTheme(): Int = AdHolder.OpenThemeDialog_Full

    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val b = AdDialogBinding.inflate(inflater, container, false)
        binding = b

        if (args.dismissOnTap) {
            b.animView.visibility = View.VISIBLE

        } else {
            b.animView.visibility = View.GONE
        }

        return b
    }

    override fun getBackgroundDrawable(): Drawable {
        // The transparent background, together with the zero dim amount set in onCreateDialog,
        // leaves the content behind the ad unshaded.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullScreenDialog(context, theme).also {
            it.window?.setDimAmount(0f)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A result is built only while a callback is still registered.
        resultCallback?.let { cb ->
            val adType = if (args.fullScreen) {
                StringDecoder.decode(byteArrayOf(), 252)
            } else {
                TextDecoder.decode(byteArrayOf(), 198)
            }
            // The task is named after the placement id, so the receiver can match the result to
            // the placement it requested.
            val taskId = Task(taskName = args.placementId)
            cb.accept(
                TaggedValue(
                    value = taskId,
                    type = ContentType.DEFAULT,
                    tag = adType
                )
            )
        }
        // Cleared so that a later dismiss cannot deliver the result a second time.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The immersive-sticky and hide flags hide the status and navigation bars, and the layout
        // flags let the content extend under them.
        dialog?.window?.let { window ->
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

            // The cutout mode exists from API 28 on, and the attributes must be assigned back to
            // the window for the change to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager
                        .LayoutParams
                        .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        val id = args.placementId
        val reloadable = args.reloadable

        val tag = StringDecoder.decode(byteArrayOf(), 245)
        val message = StringBuilder()
        ByteDecoder.appendDecoded(byteArrayOf(), 83, message, id)
        AppLog2.logError(
            tag,
            message.append(StringDecoder.decode(byteArrayOf(), 156)).append(reloadable).toString()
        )

        // An empty id always blocks showing. A non-reloadable placement with no ad ready is
        // blocked too, but first starts a default load. For example, reloadable=false with hasAds
        // false calls loadWithDefault(id) and ends with result -2. Reloadable placements skip the
        // ready check entirely.
        var canShow = true

        if (id.isEmpty()) {
            AppLog2.logError(
                StringDecoder.decode(byteArrayOf(), 254),
                StringDecoder.decode(byteArrayOf(), 100)
            )
            canShow = false
        } else if (!reloadable) {
            if (!AdLoader.getInstance().hasAds(id)) {
                AppLog2.logError(
                    TextDecoder.decode(byteArrayOf(), 139),
                    StringDecoder.decode(byteArrayOf(), 4)
                )
                AdLoader.getInstance().loadWithDefault(id)
                canShow = false
            }
        }

        if (canShow) {
            // Both handlers receive this fragment, and the ad is placed inside
            // binding.frameContainer.
            AdLoader.getInstance().loadWithCallbacks( id,
                ViewGroupOverlayHost(binding.frameContainer),
                this,
                DialogStateReset(this),
                ResultHandler(this)
            )
        } else {
            // The result code is set before dismissing, and the state-loss variant still closes
            // the dialog after its state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    data class AdDialogArgs(
        val placementId: String,
        val reloadable: Boolean,
        val preload: Boolean,
        val dismissOnTap: Boolean
    ) : Serializable {
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
         * toString and copy, but it is still serialized with the arguments.
         */
        var fullScreen = false
    }

    /**
     * Adapts a ContentType consumer by forwarding only the result's type and dropping the task and
     * the tag.
     */
    class ResultConsumer(val delegate: ValueConsumer<ContentType>) :
        ValueConsumer<TaggedValue<Task>> {
        override fun accept(op: TaggedValue<Task>) {
            delegate.accept(op.type)
        }
    }

    companion object Factory {
        private const val ARGS = "args"

        init {
            StringDecoder.decode(byteArrayOf(), 55)
        }

        fun getArgs(dialog: AdDialogFragment): AdDialogArgs = dialog.args

        /**
         * Sets the arguments and the callback on a new instance before it is shown, which avoids
         * the throwing args getter.
         */
        fun create(
            args: AdDialogArgs,
            resultCallback: ValueConsumer<TaggedValue<Task>>
        ): AdDialogFragment {
            return AdDialogFragment().also {
                it.args = args
                it.resultCallback = resultCallback
            }
        }
    }
}
