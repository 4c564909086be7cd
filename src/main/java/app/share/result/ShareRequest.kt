package app.share.result

/** The body of a cartoon request: the picture [path] and the request's [header] name. */
class ShareRequest {
    var path: String = ""
    var header: String = ""
}
