// Stands in for the LoadingStateLayout library (z.hol.loadingstate), which no registry serves: only its reload listener,
// the one member the app's own state layouts (com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout) use.
package z.hol.loadingstate

class LoadingStateLayout private constructor() {

    /** Told when the empty view or the error view is tapped to load again. */
    interface OnReloadingListener {
        fun onEmptyReload()

        fun onErrorReload()
    }
}
