package app.share.result

/** The gender request's answer: [list], the made picture. */
class Item {
    var list: String = ""
}
