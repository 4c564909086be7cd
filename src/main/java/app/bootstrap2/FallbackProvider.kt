/*
 * Supplies Unit as a fixed result wherever a no-argument function returning Any is expected.
 */
package app.bootstrap2

object FallbackProvider : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
