package lib.sdk.ads.api

/** A tab's content source: RxJava's Observable of its page (the tiles' `content`), under the name TabItem imports. */
typealias AdPlatform<T> = io.reactivex.rxjava3.core.Observable<T>
