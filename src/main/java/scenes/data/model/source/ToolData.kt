/*
 * Suspending contract that lists the permission type keys still missing.
 */
package scenes.data.model.source

import app.model.notice.TypeKey

interface ToolData {
    suspend fun getMissingPermissions(): MutableList<TypeKey?>?
}
