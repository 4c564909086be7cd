package app.json.mapping.annotations

/** The JSON name of a field: Gson's SerializedName under the name its callers here use. */
typealias ParamValue = com.google.gson.annotations.SerializedName
