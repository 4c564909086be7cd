package common.util.function.callback

/** Receives each registered callback in turn. */
interface Consumer2 {
    fun accept(callback: Any?)
}
