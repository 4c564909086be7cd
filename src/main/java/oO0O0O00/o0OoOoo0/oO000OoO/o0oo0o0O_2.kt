package oO0O0O00.o0OoOoo0.oO000OoO

/** RecyclerView's grid layout under its shortened name. */
typealias o0oo0o0O_2 = androidx.recyclerview.widget.GridLayoutManager
