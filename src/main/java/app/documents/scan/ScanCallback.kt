package app.documents.scan

import app.media.model2.ListItem
import app.repo.model.ItemRecord
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

interface ScanCallback {
    fun scan(
        jobs: Map<String, List<ItemRecord>>,
        callback: NullableConsumer<ListItem>,
        bucketId: Int,
    )
}
