/*
 * A ConstraintLayout that wraps a progress button layout made of a text label, a play icon and a
 * progress bar. The constructor reads a default label and a max from XML attributes, with max
 * falling back to 100. It sets progress, secondary progress and max all to that value, so the bar
 * starts full. Afterwards, callers change the label, show or hide the icon, or call setProgress,
 * which rewrites the label with a prefix and a percentage and moves the bar.
 */
package app.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import app.core.module.preview.R
import app.core.module.preview.databinding.ProgressBtnBinding
import app.strings.text.codec.impl.StringLookup
import lib.binding.BindingUtil
import lib.strings.codec.impl.StringDecoder

class PreviewProgressButton : ConstraintLayout {
    private lateinit var mBinding: ProgressBtnBinding

    private var mDefaultContent: String = ""
    /**
     * Returns the label as currently shown, so after setContent or setProgress it no longer
     * matches mDefaultContent.
     */
    val defaultContent: String
        get() = mBinding.tvContent.text.toString()
    private var max:Int=100
        
    constructor(context: Context) : this(context,null,0) {

    }

    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        mBinding = BindingUtil.inflate(LayoutInflater.from(context),R.layout.preview_view_progress_btn,this,true)
        mDefaultContent=""
        max=100
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        // When the attribute is absent, a built-in string becomes the default label.
        mDefaultContent = typedArray.getString(R.styleable.PreviewProgressBtn_progress_default_content)?:StringLookup.decode(byteArrayOf(),190)
        max = typedArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        typedArray.recycle()
        mBinding.tvContent.text=mDefaultContent
        mBinding.progressBar.setMax(max)
        mBinding.progressBar.secondaryProgress = max
        mBinding.progressBar.progress = max
    }
    fun setContent(sContent:String){
        mBinding.tvContent.text=sContent
    }
    fun setPlayImgVisible(bVisible:Boolean){
        if(bVisible){
            mBinding.ivPlay.visibility= View.VISIBLE
        }else{
            // INVISIBLE keeps the icon's space, so the label does not shift when it is hidden.
            mBinding.ivPlay.visibility= View.INVISIBLE
        }
    }
    fun setProgress(iProgress:Int){
        // setProgress(45) shows the prefix followed by "45%", and the bar moves to 45 out of the
        // max read at construction.
        mBinding.tvContent.text= StringDecoder.decode(byteArrayOf(),75)+iProgress+"%"
        mBinding.progressBar.progress = iProgress
    }
}
