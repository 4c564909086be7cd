package app.common.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.app.client.common.dialog.ResultDialog
import com.eandroiddt.app.R

/** Shows the scratch page's big-card popup; when the popup is opened (or closed) its result goes to the callback. */
object PopupHelper {

    fun show(tag: String, manager: FragmentManager, callback: (Int) -> Unit) {
        if (manager.isStateSaved) return
        BigCardPopup().also { it.onResult = callback }.show(manager, tag)
    }

    /** The card shown big, with a button that opens it. */
    class BigCardPopup : ResultDialog() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.common_popup_big_card, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.findViewById<View>(R.id.big_card_open).setOnClickListener { finish(RESULT_CONFIRM) }
            view.findViewById<View>(R.id.big_card_close).setOnClickListener { finish(RESULT_CLOSE) }
        }
    }
}
