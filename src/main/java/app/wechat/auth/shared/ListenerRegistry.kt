/*
 * Holds one concurrent listener set, reached through a lazily created, lock-guarded companion
 * instance.
 */
package app.wechat.auth.shared

import java.util.concurrent.CopyOnWriteArraySet

/** 以单例形式持有监听器集合的注册表. */
class ListenerRegistry {
    val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

    companion object {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ListenerRegistry() }
    }
}
