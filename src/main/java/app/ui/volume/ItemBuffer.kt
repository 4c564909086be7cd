/*
 * Pairs a mutable list of non-null items with a sink for clearing, selecting and snapshotting.
 */
package app.ui.volume

internal class ItemBuffer<T: Any>(val provider: BufferSink<T>) {
    val items = ArrayList<T>()
    interface BufferSink<T> {
        fun clear()
        fun select(index: Int)
        fun snapshot(): List<T>
        fun size(): Int
    }
}
