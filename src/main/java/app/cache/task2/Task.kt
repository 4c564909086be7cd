/*
 * A work unit whose run returns a boolean; Wrapper carries any payload.
 */
package app.cache.task2

internal interface Task {
    class Wrapper(var value: Any)

    fun run(): Boolean
}
