package oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oooOoooo

/** BaseRecyclerViewAdapterHelper's multi-type item under its shortened names: [o0O0OoOo] is its item type. */
interface o0O0OoOo {
    fun o0O0OoOo(): Int
}
