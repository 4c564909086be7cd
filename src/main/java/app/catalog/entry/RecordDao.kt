package app.catalog.entry

/**
 * The battery-level records' DAO of app.database2.AppDatabase (getPageDao; its Room implementation is ItemDaoImpl).
 * countRecords clears the records (ItemDaoImpl runs its clearing statement there).
 */
interface RecordDao {
    suspend fun countRecords()
}
