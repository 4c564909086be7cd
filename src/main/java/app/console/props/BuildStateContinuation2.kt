/*
 * Holds the saved state of a suspended call to ItemSection.fetchDescription and re-enters that
 * method when resumed. The resume result is stored in value, and label keeps the resume point
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.props

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(className = "com.tz.gg.appproxy.props.OlConsoleFragment\$ULkCi", sourceFile = "OlConsoleFragment.kt", lineNumbers = [244], methodName = "buildState")
class BuildStateContinuation2(
	val owner: ConsoleListFragment.ItemSection,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var state: Any? = null

	var result: Any? = null

	var label: Int = 0

	var value: Result<Any?> = Result.success(null)

	override fun invokeSuspend(value: Result<Any?>): Any? {
		this.value = value
		// Setting the sign bit flags this call as a resumption and leaves the lower bits, the
		// resume point, unchanged.
		label = label or Int.MIN_VALUE
		return owner.fetchDescription(null, this)
	}
}
