package app.common.core.base.data.record

/**
 * A count kept in the key-value store under [key]: how many times it was counted, when the record was made
 * ([createTime], 0 while it has never been written) and when it was last counted ([lastUpdateTime]).
 */
data class CountRecord(
    val key: String,
    var count: Int = 0,
    var createTime: Long = 0L,
    var lastUpdateTime: Long = 0L,
)
