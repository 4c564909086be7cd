package ooOOOoo0.oo000OOO.ooO0o0o0

import androidx.appcompat.app.AppCompatActivity

/** AppCompatActivity under the shortened name its Java callers extend (a class: Java cannot extend a typealias). */
open class o0O0oo00 : AppCompatActivity()
