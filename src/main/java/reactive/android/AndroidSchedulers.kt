package reactive.android

/** RxAndroid's schedulers under the name their callers here use. */
typealias AndroidSchedulers = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
