package app.gallery.model

import ui.overlay.contract.OverlayCallback

class Image constructor(type: Int = 1) : oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oooOoooo.o0O0OoOo {
    //   路径
    var path: String = ""

    //    返回条目类型
    override fun o0O0OoOo(): Int {
        return type
    }

    val type: Int
    var tag: OverlayCallback? = null

    init {
        this.type = type
    }

}
