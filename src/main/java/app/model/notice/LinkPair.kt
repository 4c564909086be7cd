package app.model.notice

/**
 * One measured link: the host it was measured against ([host]), its [label], and the two figures read from the
 * measurement's output ([startIndex]: -1 when there was no output; [endIndex]: the average round trip in ms).
 */
class LinkPair(val host: String, var label: String) {
    var startIndex: Int = 0
    var endIndex: Int = -1
}
