package oO0O0O00.o0OoOoo0.oO000OoO

/** RecyclerView's linear layout under its shortened name. */
typealias o0O00oO0_2 = androidx.recyclerview.widget.LinearLayoutManager
