package app.json.meta.names

/** Gson's JSON field name, under the name its callers here import. */
typealias ParamValue = com.google.gson.annotations.SerializedName
