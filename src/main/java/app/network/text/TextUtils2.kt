package app.network.text

import app.repo.model.ItemRecord

/** A junk record's folder, relative to the storage root (the record's label; app.junk.AppGroup makes records with it). */
object TextUtils2 {
    @JvmStatic
    fun textOrDefault(record: ItemRecord): String? = record.label

    /** The same folder under the name the document scanner calls. */
    @JvmStatic
    fun relativePath(record: ItemRecord): String? = textOrDefault(record)
}
