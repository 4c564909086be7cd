package o0oo0o0O.o0O0OoOo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers, under the shortened name its callers import: [oooOoooo] is the IO dispatcher (loads from the database and the network). */
object o0OOoo {
    @JvmField
    val oooOoooo: CoroutineDispatcher = Dispatchers.IO
}
