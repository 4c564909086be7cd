package app.share.result

/** One effect asked for in a [ShareForm]: the preset's [id] (an age, a template). */
class ShareItem {
    var id: Long = 0L
}
