package oO000OoO.oO000oOO.o0O0OoOo.oo00O0oo

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide's RequestOptions under its shortened names: [oOo00OOo] is bitmapTransform. */
object o000oo0O {
    @JvmStatic
    fun oOo00OOo(transformation: Transformation<Bitmap>): RequestOptions = RequestOptions.bitmapTransform(transformation)
}
