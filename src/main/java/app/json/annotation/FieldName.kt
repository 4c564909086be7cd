package app.json.annotation

/** The JSON name of a field (Gson's SerializedName), as the config holder's route rules name it. */
typealias FieldName = com.google.gson.annotations.SerializedName
