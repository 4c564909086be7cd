/*
 * Implements CleanListener with an onCleaned that ignores both the freed amount and the groups.
 */
package app.clean.fragment

import app.junk.JunkCleaner.CleanListener
import app.media.model2.MediaItem2

/**
 * 清理结果回调
 */
class CleanResultHandler : CleanListener {
    override fun onCleaned(freed: Long, groups: List<MediaItem2>?) {
    }
}
