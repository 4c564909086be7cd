package app.hotspot.ui

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.main.view.layout.LayoutWaiter

class ShowGuideLauncher(val viewModel: NewsScaleViewModel,
                        val anchor: View,
                        val activity: FragmentActivity,
) : () -> Boolean {

    override fun invoke(): Boolean {
        LayoutWaiter.runAfterLayout(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOOOoOoO(viewModel),
            anchor,
            ShowGuideDialogTask(this)
        )
        return true
    }
}
