/*
 * Waits for a view's first layout change. If the fragment is still visible then, it attaches the
 * view-model animator to the fragment's root layout and Lottie view and keeps the result in the
 * fragment's owner field.
 */
package app.scenes.ui

import android.view.View
import common.ui.util.metrics.Dimens

class LayoutChangeListener(
    val fragment: ScenesFragment
) : View.OnLayoutChangeListener {
    /**
     * Called when the layout bounds of a view change.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later layout passes do not
        // attach the animator again.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            // 被移除掉了就忽略
            val animator = fragment.viewModel.value

            val rootLayout = fragment.animView().rootLayout

            val lottieView = fragment.animView()
                .lottieView

            // Both offsets go through Dimens.toPx against the activity, while 130.0f is passed
            // unchanged.
            fragment.owner = animator.attachTo(
                rootLayout,
                lottieView,
                Dimens.toPx(fragment
                    .requireActivity(), -10),
                Dimens.toPx(fragment
                    .requireActivity(), 150),
                130.0f
            )
        }
    }
}
