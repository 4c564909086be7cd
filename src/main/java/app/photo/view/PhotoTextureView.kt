package app.photo.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * Custom TextureView.
 *
 * @constructor Creates a new instance of this view.
 */
class PhotoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,) : TextureView(context, attrs, defStyle)
