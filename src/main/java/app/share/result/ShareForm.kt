package app.share.result

/** The body of an effect request: the picture [path] (its data as the page hands it), the effect [type] and the presets [items]. */
class ShareForm {
    var path: String = ""
    var type: String = ""
    var items: Array<ShareItem> = emptyArray()
}
