package app.params.binding.annotation

/** The JSON name of a config field (Gson's SerializedName), under the name AppInfo imports. */
typealias ParamValue = com.google.gson.annotations.SerializedName
