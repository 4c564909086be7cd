package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.cleaner.app.R

object FailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) {
        // Inflate the failure dialog layout
        val failureDialogView: View = View.inflate(context, R.layout.cleanupx_open_tools_failure, null)

        // FIND The button inside dialog layout
        val okButton = failureDialogView.findViewById<View>(R.id.button) as Button

        // Configure the dialog
        val builder = AlertDialog.Builder(context)
        builder.setView(failureDialogView)
        builder.setCancelable(true)

        val failureDialog: AlertDialog = builder.create()

        // Show dialog
        failureDialog.show()

        // Setup button to dismiss the dialog
        okButton.setOnClickListener {
            failureDialog.cancel()
        }
    }
}
