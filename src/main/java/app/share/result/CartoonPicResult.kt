package app.share.result

/** The cartoon request's answer: the made picture's [url]. */
class CartoonPicResult {
    var url: String = ""
}
