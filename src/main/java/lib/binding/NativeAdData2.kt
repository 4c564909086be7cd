package lib.binding

/** The observable value that the views' bindings follow, under its shrunk name. */
typealias NativeAdData2<T> = androidx.databinding.ObservableField<T>
