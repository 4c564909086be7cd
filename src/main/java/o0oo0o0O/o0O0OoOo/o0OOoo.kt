package o0oo0o0O.o0O0OoOo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers, under the shortened name its callers import: [oooOoooo] is the IO dispatcher (loads from the database and the network), [o0O0OoOo] the main thread's (the splash ad page's timeout). */
object o0OOoo {
    @JvmField
    val oooOoooo: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val o0O0OoOo: CoroutineDispatcher = Dispatchers.Main
}
