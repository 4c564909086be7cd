/*
 * A shared zero-argument callback whose invocation does nothing.
 */
package app.feed.ui.actions

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {}
}
