/*
 * A dialog that wraps its content, sits centred in its window and shows a loading layout with an
 * optional message line. The message field can be set before the dialog is created. onCreate
 * inflates the layout, finds the text view and then applies the stored message, so earlier text is
 * not lost. setMessage can also be called afterwards and updates the view at once.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.vellafen.baselib.R

class LoadingDialog : Dialog {


    constructor(context: Context) : this(context, R.style.BaseLoadingDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    @JvmField
    var message: String? = null
    @JvmField
    var messageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These attributes are set before setContentView, so the window sizes itself to the
        // loading layout and is centred.
        window?.attributes?.run {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        val view = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = view.findViewById(R.id.loading_text_tv)
        setContentView(view, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).run {
            gravity = Gravity.CENTER
            this
        })
        setMessage(message)
    }

    fun setMessage(message: String?) {
        this.message = message
        // messageView stays null until onCreate runs, so before then only the field is stored.
        messageView?.run {
            // A null or empty message hides the text with GONE, so it takes no space. Any other
            // message is set and made visible.
            visibility = if (!TextUtils.isEmpty(message)) {
                text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
