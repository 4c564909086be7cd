/*
 * Wraps an AppInitializer as a suspending one-argument function that ignores its argument and runs
 * initialize().
 */
package app.base.step

import app.startup.steps.AppInitializer

class RunnerBlock(
    private val initializer: AppInitializer
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        initializer.initialize()
    }
}
