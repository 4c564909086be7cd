package app.core.json.annotation

/** Gson's JSON field name, under the name its callers here import. */
typealias AppInitializer = com.google.gson.annotations.SerializedName
