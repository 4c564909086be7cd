package ooOOOoo0.o00oOOo

import oO0O0O00.o0oo0o0O.oO0OOooo

/** A mutable live value under the shortened name its callers use: [oOOOo0o] sets it (posted when called off the main thread). */
open class O00O0000<T> : oO0OOooo<T>() {
    fun oOOOo0o(value: T) = oO0OOoo0(value)
}
