package app.cleanup.ui2

import android.view.View
import app.cleanup.ui2.data.MediaRepository
import app.gallery.preview.PreviewActivity

class ConfirmClickListener(
    private val activity: PreviewActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        PreviewActivity.showPreviewDialog(
            activity,
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 29),
            positiveAction = { MediaRepository.instance.removeItem(activity.items[activity.currentPosition]) },
            negativeAction = ConfirmLambda)
    }

    object ConfirmLambda : () -> Unit {
        override fun invoke() {}
    }
}
