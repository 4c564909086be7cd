/*
 * A LinearLayout holding three TextViews, first, second and end. Each is styled from its own XML
 * attributes for colour, text, size and style. The constructor reads all twelve attributes, builds
 * the three views and then adds them in that order through addTextViews. The views are public, so
 * callers can change their text or style after construction.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import com.vellafen.baselib.R

import uikit.text.style.applyTextColor

@SuppressLint("Recycle")
class QueueTextView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs, defStyle
    ) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.QueueTextView)
        // 16sp is converted to pixels with the current display metrics, for example 32px at a
        // scaled density of 2. getDimension also returns pixels, so the sizes below are set with
        // COMPLEX_UNIT_PX.
        val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)

        // Any colour attribute that is not set falls back to R.color.black.
        val first_color = typeArray.getColor(R.styleable.QueueTextView_first_textColor, resources.getColor(R.color.black))
        // getString returns null when the attribute is absent, which leaves that view without
        // text.
        val first_text = typeArray.getString(R.styleable.QueueTextView_first_text)
        val first_size = typeArray.getDimension(R.styleable.QueueTextView_first_textSize, defaultSize)
        // The style is an int flag for setTypeface, and the default of 0 equals Typeface.NORMAL.
        val first_style = typeArray.getInt(R.styleable.QueueTextView_first_textStyle, 0)

        val second_color = typeArray.getColor(R.styleable.QueueTextView_second_textColor, resources.getColor(R.color.black))
        val second_text = typeArray.getString(R.styleable.QueueTextView_second_text)
        val second_size = typeArray.getDimension(R.styleable.QueueTextView_second_textSize, defaultSize)
        val second_style = typeArray.getInt(R.styleable.QueueTextView_second_textStyle, 0)

        val end_color = typeArray.getColor(R.styleable.QueueTextView_end_textColor, resources.getColor(R.color.black))
        val end_text = typeArray.getString(R.styleable.QueueTextView_end_text)
        val end_size = typeArray.getDimension(R.styleable.QueueTextView_end_textSize, defaultSize)
        val end_style = typeArray.getInt(R.styleable.QueueTextView_end_textStyle, 0)

        firstText = TextView(context)

        firstText.text = first_text
        firstText.applyTextColor(first_color)
        firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, first_size)
        // The style is applied to Typeface.DEFAULT, so the view always uses the default family
        // whatever style is chosen.
        firstText.setTypeface( Typeface.DEFAULT, first_style)


        secondText = TextView(context)
        secondText.text = second_text
        secondText.applyTextColor(second_color)
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, second_size)
        secondText.setTypeface( Typeface.DEFAULT, second_style)

        endText = TextView(context)
        endText.text = end_text
        endText.applyTextColor(end_color)
        endText.setTextSize(TypedValue.COMPLEX_UNIT_PX, end_size)
        endText.setTypeface( Typeface.DEFAULT, end_style)

        addTextViews()
    }


    /**
     * The adding order sets the display order. A view can have only one parent, so calling this
     * again makes addView throw IllegalStateException.
     */
    fun addTextViews(){
        addView(firstText)
        addView(secondText)
        addView(endText)
    }

    /**
     * These are assigned in the constructor before addTextViews runs, so they are initialised once
     * construction finishes.
     */
    lateinit var firstText: TextView
    lateinit var secondText: TextView
    lateinit var endText: TextView

}
