/*
 * Loads a given URL into the background image view of the activity held by a
 * CoroutineStringObserver. invoke has create build a copy with the same observer and URL, then
 * runs invokeSuspend once; nothing in the body suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.background.dialog

import app.background.R
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class NativeAdData2(
    private val observer: CoroutineStringObserver,
    private val url: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any {
        result.getOrThrow()
        // A null activity throws before Glide is touched; the later !! reads rely on it staying
        // set during this call.
        val activity = observer.activity
            ?: throw NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
        Glide.with(activity)
            .load(url)
            .placeholder(observer.activity!!.binding.bgImageView.drawable)
            .error(R.drawable.change_bg_img_fail_mid).into(observer.activity!!.binding.bgImageView)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NativeAdData2(observer, url, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any =
        (create(p1, p2) as NativeAdData2).invokeSuspend(Result.success(Unit))

}
