package com.common.lib.base.cloud.data

/** The answer to a write or removal in [CloudStorage]: the key it was for and whether it was done. */
data class CloudResponse(val key: String, val success: Boolean)
