package app.net.api.model

/** The body of a gender request: the picture data [gender] (as the caller hands it), the request's [label] and its presets [items]. */
class AdHolder {
    var gender: String = ""
    var label: String = ""
    var items: Array<AdLoader> = emptyArray()
}
