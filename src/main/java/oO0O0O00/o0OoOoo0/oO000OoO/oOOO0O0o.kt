package oO0O0O00.o0OoOoo0.oO000OoO

/** RecyclerView's snap helper under its shortened name. */
typealias oOOO0O0o = androidx.recyclerview.widget.SnapHelper
