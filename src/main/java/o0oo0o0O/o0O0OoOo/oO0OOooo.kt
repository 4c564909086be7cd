package o0oo0o0O.o0O0OoOo

/** kotlinx.coroutines.CoroutineScope, under the shortened name its caller imports (GuideHelper.showGuide launches in it). */
typealias oO0OOooo = kotlinx.coroutines.CoroutineScope
