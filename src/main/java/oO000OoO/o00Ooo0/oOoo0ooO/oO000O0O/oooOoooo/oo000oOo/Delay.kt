package oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo

/** kotlinx.coroutines.delay under the shrunk name its callers import: suspends for [timeMillis]. */
suspend fun oO000oo(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
