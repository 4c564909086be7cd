/*
 * Fragment base that defers setup to onResume. onViewCreated marks a pending load, and the next
 * onResume runs setupViews, restoreState and loadData once. A lazily created loading dialog is
 * dismissed when the view is destroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import app.ui.loading.dialog2.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseDialogFragment : Fragment() {
    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    var pendingLoad = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading loadingDialog here creates it if it was never used.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            // Clearing the flag first means later resumes skip setup until a new view is created.
            pendingLoad = false
            setupViews()
            restoreState()
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
    }

    abstract fun setupViews()
    abstract fun restoreState()
    abstract fun loadData()
}
