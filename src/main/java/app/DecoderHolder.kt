// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app

import oO000OoO.oo0OO0o0.o0O0OoOo.o0O0OoOo

object DecoderHolder {
    @JvmField val decoder: Any = o0O0OoOo()
}
