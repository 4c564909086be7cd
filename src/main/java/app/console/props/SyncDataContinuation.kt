/*
 * Runs one pass of a view model's data sync. It checks the incoming result, reads
 * CacheDirectory.checkMarker() and pushes that value into viewModel.liveData. It finishes with
 * Unit and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.props

import app.ad.common.base.internal.log.AdLog
import app.bootstrap2.CacheDirectory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(className = "com.tz.gg.appproxy.props.ConsoleViewModel\$syncData\$2", sourceFile = "ConsoleViewModel.kt", lineNumbers = [], methodName = "invokeSuspend")
class SyncDataContinuation(
    val viewModel: ConsoleViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any {
        AdLog.checkResult(result)
        viewModel.liveData.update(CacheDirectory.checkMarker())
        return Unit
    }

    /**
     * Each start gets a fresh instance bound to the same view model, so no state carries over
     * between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncDataContinuation(viewModel, completion as Continuation<Any?>)

    /**
     * Starts a new instance at once with a successful Unit result; value is passed to create but
     * nothing else uses it.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        (create(value, value1 as Continuation<*>) as SyncDataContinuation).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
