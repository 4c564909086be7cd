package app.ad.config.model

/** The JSON name of a config field (Gson's SerializedName), as ConfigSource's s1/t1 fields name it. */
typealias ConfigField = com.google.gson.annotations.SerializedName
