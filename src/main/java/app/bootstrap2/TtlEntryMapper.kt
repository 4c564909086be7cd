package app.bootstrap2

import app.base.common.core.data.schema.TtlEntrySchema
import oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000OoO.o0O0OoOo.o0O0OoOo
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.oO000OoO_2

class TtlEntryMapper<T : TtlEntrySchema?, R> : oO000OoO_2<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        return o0O0OoOo.o0O0OoOo as R
    }

    companion object {
        @JvmField
        val instance: TtlEntryMapper<*, *> = TtlEntryMapper<TtlEntrySchema?, Any?>()
    }
}
