package app.json.bind.annotation

/** The JSON name of a config field (Gson's SerializedName). */
typealias ParamValue = com.google.gson.annotations.SerializedName
