package oO0O0O00.o0OoOoo0.oO000OoO

/** RecyclerView's linear snap helper (a list settles with an item at its centre) under its shortened name. */
typealias o0OoOoo0_2 = androidx.recyclerview.widget.LinearSnapHelper
