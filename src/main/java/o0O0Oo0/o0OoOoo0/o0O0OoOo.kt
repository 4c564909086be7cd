package o0O0Oo0.o0OoOoo0

import java.nio.charset.Charset

/** The charsets (kotlin.text.Charsets) under the shortened name their callers use: [o0O0OoOo] is UTF-8, the charset the decoded strings are made in. */
object o0O0OoOo {
    @JvmField
    val o0O0OoOo: Charset = Charsets.UTF_8
}
