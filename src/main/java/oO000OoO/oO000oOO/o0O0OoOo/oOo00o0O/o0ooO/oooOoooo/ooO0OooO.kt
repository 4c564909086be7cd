package oO000OoO.oO000oOO.o0O0OoOo.oOo00o0O.o0ooO.oooOoooo

/** Glide's rounded-corners transformation under its shortened name. */
typealias ooO0OooO = com.bumptech.glide.load.resource.bitmap.RoundedCorners
