package app.net.api.model

/** One preset of a gender request: its [id] (1 the one gender, 0 the other). */
class AdLoader {
    var id: Long = 0L
}
