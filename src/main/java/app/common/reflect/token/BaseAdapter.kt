package app.common.reflect.token

/** Gson's type token (a subclass keeps its generic argument for Gson at run time), under the name the tool config store imports. */
typealias BaseAdapter<T> = com.google.gson.reflect.TypeToken<T>
