package app.scan.index

import app.ad.config2.Decryptor
import app.database.AppDatabase
import app.repo.lookup.RecordLookup
import app.repo.model.ItemRecord

class FileIndexWorker {

    val dbDao: Lazy<RecordLookup> = lazy {
        AppDatabase.getInstance().junkDbDao()
    }

    fun decodeRecords(list: List<ItemRecord>?): List<ItemRecord>? {
        if (list == null) return null
        for (item in list) {
            val label = item.label
            val note = item.note
            if (!label.isNullOrEmpty()) {
                item.label = Decryptor.decrypt(label).replace(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 15), "")
            }
            if (!note.isNullOrEmpty()) {
                item.note = Decryptor.decrypt(note).replace(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 237), "")
            }
        }
        return list
    }
}
