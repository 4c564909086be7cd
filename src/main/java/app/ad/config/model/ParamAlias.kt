package app.ad.config.model

/** The JSON name of a field (short form): Gson's SerializedName under the name its callers here use. */
typealias ParamAlias = com.google.gson.annotations.SerializedName
