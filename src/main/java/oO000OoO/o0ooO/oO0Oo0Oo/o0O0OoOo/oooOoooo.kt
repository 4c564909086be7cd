package oO000OoO.o0ooO.oO0Oo0Oo.o0O0OoOo

/** The shortened name the feed models use for Gson's field-name annotation. */
typealias oooOoooo = com.google.gson.annotations.SerializedName
