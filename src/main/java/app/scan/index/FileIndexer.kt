package app.scan.index

import app.repo.model.ItemRecord

class FileIndexer {

    private val indexer = FileIndexWorker()

    companion object {
        private val repository = lazy { FileIndexer() }
        fun getInstance(): FileIndexer {
            return repository.value
        }
    }

    fun loadIndex(dataSource: List<String>): List<ItemRecord>? {
        return indexer.dbDao.value.findByNames(dataSource).also {
            indexer.decodeRecords(it)
        }
    }
}
