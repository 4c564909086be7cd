package o0oo0o0O.o0O0OoOo

/** kotlinx.coroutines.Deferred, under the shortened name the feed API's calls return (awaited by the news sources). */
typealias oo00O0o0<T> = kotlinx.coroutines.Deferred<T>
