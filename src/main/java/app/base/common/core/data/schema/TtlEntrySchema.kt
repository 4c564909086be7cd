package app.base.common.core.data.schema

/** An entry kept for a limited time (its mapper, app.bootstrap2.TtlEntryMapper, maps it to a completed write). */
interface TtlEntrySchema
