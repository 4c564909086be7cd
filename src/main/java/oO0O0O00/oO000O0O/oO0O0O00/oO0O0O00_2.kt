package oO0O0O00.oO000O0O.oO0O0O00

/** androidx.appcompat.app.AppCompatActivity, under the shortened name its Kotlin callers import. */
typealias oO0O0O00_2 = androidx.appcompat.app.AppCompatActivity
