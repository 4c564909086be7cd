/*
 * When invoked with no arguments, hands the host's items to the shared junk cache's clean queue
 * with the constant 2.
 */
package app.clean.fragment

import junk.cache.JunkCache

class CleanLauncher(@JvmField val host: LabelConsumer) : () -> Unit {

    override operator fun invoke() {
        JunkCache.instance.enqueueClean(2, host.items)
    }
}
