/*
 * Gallery entry holding a file path, a row type fixed at construction (default 1) that itemType
 * reports, and an optional OverlayCallback tag.
 */
package app.gallery.model

import ui.overlay.contract.OverlayCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

class Image constructor(type: Int = 1) : MultiItemEntity {
    //   路径
    var path: String = ""

    //    返回条目类型
    override val itemType: Int get() {
        return type
    }

    val type: Int
    var tag: OverlayCallback? = null

    init {
        this.type = type
    }

}
