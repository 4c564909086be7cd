/*
 * Runs as a hand-built coroutine body that loads the activity's bgUrl into its background image
 * view with Glide. The coroutine machinery calls invoke, which has create build a fresh instance
 * bound to the same activity and then runs invokeSuspend once with a success result; the body has
 * no suspension points, so it finishes in that single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.background.dialog

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ChangeBgImageLoadTask(
    private val fragment: BackgroundEditActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Rethrows a failed incoming result, so no load starts after an error.
        result.getOrThrow()
        Objects.requireNonNull(
            fragment,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        Glide.with(fragment)
            .load(fragment.bgUrl)
            .into(fragment.binding.bgImageView)
        return Unit // 返回结果
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ChangeBgImageLoadTask(fragment, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any =
        (create(p1, p2) as ChangeBgImageLoadTask).invokeSuspend(Result.success(Unit))
}
