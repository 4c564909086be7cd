package support.page

/** Whatever owns a page's lifecycle (the hosting activity). */
typealias PageOwner = androidx.lifecycle.LifecycleOwner
