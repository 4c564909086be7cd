package core.base.kit.ui.frame.fragment

/** A host (activity) that closes itself its own way when a page it holds is done. */
interface ClosableHost {
    fun close()
}
