/*
 * As a data class, two keys are equal only when type, variant, key and suffix all match.
 */
package image.cache.request

import app.camera.compress.GuideType

data class CacheKey(
    val type: GuideType,
    val variant: Int,
    val key: String,
    val suffix: String
)
