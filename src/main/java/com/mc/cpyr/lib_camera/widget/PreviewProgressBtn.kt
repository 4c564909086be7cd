/*
 * Button made of a label, a play image and a progress bar. The constructor reads an optional
 * default label and a maximum (100 if unset) from XML attributes and starts the bar full.
 * setProgress then replaces the label with a percentage and moves the bar.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.mc.cpyr.lib_camera.R

import base.ui.view.component.databinding.PreviewViewProgressBtnBinding

import base.common.util.text.decode.StringDecoder
import base.common.util.text.decode.ByteStringDecoder

class PreviewProgressBtn : ConstraintLayout {
    private var binding: PreviewViewProgressBtnBinding
    private var defaultContent: String = ""
    private var max = 100

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.preview_view_progress_btn, this, true)

        defaultContent = ""
        max = 100
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        defaultContent = typeArray.getString(R.styleable.PreviewProgressBtn_progress_default_content) ?: StringDecoder.decode(byteArrayOf(), 203)
        max = typeArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        // A TypedArray must be recycled once read, so the values are copied out first.
        typeArray.recycle()

        binding.contentText.text = defaultContent
        binding.progressBar.max = max
        // Setting both primary and secondary progress to max shows the bar full until setProgress
        // is called.
        binding.progressBar.secondaryProgress = max
        binding.progressBar.progress = max
    }

    fun getDefaultContent(): String {
        // Returns what the label shows now, which after setProgress is the percentage text rather
        // than the default.
        return binding.contentText.text.toString()
    }

    fun setDefaultContent(value: String) {
        binding.contentText.text = value
    }

    fun setBtnText(value: String) = setDefaultContent(value)

    fun setPlayImgVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.playImg.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image's space in the layout.
            binding.playImg.visibility = View.INVISIBLE
        }
    }

    fun setProgress(progress: Int) {
        binding.contentText.text = ByteStringDecoder.decode(byteArrayOf(), 215) + progress + "%"
        // Example: progress 40 makes the label end in "40%" and, with max 100, fills 40 percent of
        // the bar.
        binding.progressBar.progress = progress
    }
}
