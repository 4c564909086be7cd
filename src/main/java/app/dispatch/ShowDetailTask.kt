package app.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.model.SessionInfo

class ShowDetailTask(
    val viewModel: ActionDispatcher,
    val activity: FragmentActivity,
    val view: View,
    val type: Int,
    val callback: SessionInfo
): Function0<Unit> {
    override fun invoke() {
        viewModel.dispatch(activity, type, callback)
    }
}
