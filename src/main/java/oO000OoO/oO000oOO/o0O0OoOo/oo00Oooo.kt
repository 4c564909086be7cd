package oO000OoO.oO000oOO.o0O0OoOo

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener

/**
 * Glide under its shortened names: [o000oo0O] is Glide.with(view); the request it gives loads a model
 * ([oo0OO0o0], or [oO0OOoo0] then [Request.oO0OOOo]), takes a thumbnail pass ([Request.oOoo00Oo]), crops to its
 * view ([Request.oooOoooo]), takes a size ([Request.o0O0Oo0]), skips the fade-in ([Request.oOoo0ooO]), takes options ([Request.oOOOoooo_2]), a placeholder ([Request.o0oo0o0O]), an error picture ([Request.oO0OOoo0]) and a listener ([Request.oOo00OOo]) and goes into an
 * image view ([Request.o0O0oo0]).
 */
class oo00Oooo(val manager: RequestManager) {

    fun oo0OO0o0(model: Any?): Request<Drawable> = Request(manager.load(model))

    fun oO0OOoo0(): Request<*> = Request(manager.asDrawable())

    class Request<T>(val builder: RequestBuilder<T>) {
        fun oO0OOOo(model: Any?): Request<T> = Request(builder.load(model))

        @Suppress("DEPRECATION")
        fun oOoo00Oo(sizeMultiplier: Float): Request<T> = Request(builder.thumbnail(sizeMultiplier))

        fun oooOoooo(): Request<T> = Request(builder.centerCrop())

        fun o0O0Oo0(width: Int, height: Int): Request<T> = Request(builder.override(width, height))

        fun oOoo0ooO(): Request<T> = Request(builder.dontAnimate())

        fun oOOOoooo_2(options: BaseRequestOptions<*>): Request<T> = Request(builder.apply(options))

        fun o0oo0o0O(placeholderRes: Int): Request<T> = Request(builder.placeholder(placeholderRes))

        fun oO0OOoo0(errorRes: Int): Request<T> = Request(builder.error(errorRes))

        fun oOo00OOo(listener: RequestListener<T>): Request<T> = Request(builder.listener(listener))

        fun o0O0oo0(view: ImageView) {
            builder.into(view)
        }
    }

    companion object {
        @JvmStatic
        fun o000oo0O(view: View): oo00Oooo = oo00Oooo(Glide.with(view))
    }
}
