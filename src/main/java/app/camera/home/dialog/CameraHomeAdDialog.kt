/*
 * Transparent, non-cancelable dialog fragment that shows an ad in its container when the ad loader
 * reports one available, and otherwise requests a load and closes itself. createView inflates the
 * binding first, and onActivityCreated then reads binding.adContainer and binding.close. The close
 * button calls HomeAdEvents.onClose, dispatches BUTTON_NEGATIVE through BaseDialogFragment and
 * dismisses.
 */
package app.camera.home.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.dialog.BaseDialogFragment
import ads.overlay.presenter.AdPresenter
import ad.camera.holder.CameraAdStyle3Holder
import app.camera.feature.home.databinding.CameraHomeAdDialogBinding
import app.camera.feature.home.event.HomeAdEvents
import app.common.ads.loader.core.AdLoader
import app.common.ads.loader.core.state.model.AdLoadState
import app.crashreport.AppLog2
import oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O

class CameraHomeAdDialog : BaseDialogFragment() {
    /**
     * Set in createView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CameraHomeAdDialogBinding
    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the dialog attaches the root view itself, so parent only
        // supplies layout params.
        this.binding = CameraHomeAdDialogBinding.inflate(
            inflater,
            parent,
            false
        )
        return this.binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Together with the key listener, this leaves the close button as the user's only way out.
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setOnKeyListener(BackKeyListenerC())

        // Without the stored key: log, store it and close; otherwise show the ad.
        val adLoader = AdLoader.holder
        val showAd: Boolean
        if (!adLoader.instance.hasAds(oOO0oo0O(byteArrayOf(), 171))) {
            AppLog2.logInfo(
                o0O0OoOo(byteArrayOf(), 87),
                o0O0OoOo(byteArrayOf(), 231))
            // The load only benefits a later showing, because this dialog still closes on this
            // path.
            adLoader.instance.loadWithDefault(oOO0oo0O(byteArrayOf(), 215))
            showAd = false
        }else{
            showAd = true
        }
        if (showAd) {
            AdPresenter.showAd(
                o0O0OoOo(byteArrayOf(), 68),
                this.binding.adContainer,
                this,
                CameraAdStyle3Holder()
            ) { state: AdLoadState ->
                // The load state is not acted upon here.
                state.ordinal
            }
        } else {
            // Allows state loss so dismissing never throws if the fragment's state was already
            // saved.
            this.dismissAllowingStateLoss()
        }

        // Registered on both paths, though on the no-ad path the dismissal is already requested.
        this.binding.close.setOnClickListener {
            HomeAdEvents.onClose()
            // The result is dispatched before dismissal is requested.
            this.dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            this.dismissAllowingStateLoss()
        }
    }


}
