package app.ui.base

import android.os.Bundle
import android.view.View
import oO0O0O00.oO000O0O.oOOOO0oo.o0000O0.o0O0OoOo
import androidx.fragment.app.Fragment

abstract class BaseDialogFragment : Fragment() {
    val loadingDialog by lazy {
        o0O0OoOo(requireContext())
    }
    var pendingLoad = false

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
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
