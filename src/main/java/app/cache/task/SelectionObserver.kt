package app.cache.task

import lib.observe.Observer

class SelectionObserver<T>(private val host: CleanMediaFragment) : Observer {
    override fun onChanged(t: Any?) {
        val position = t as Int
        if (host.ids.contains(position)) {
            host.updateList(
                position
            )
        }
    }
}
