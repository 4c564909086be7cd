package app.feature.ui.binder.base

/** A result whose fields [fillParams] writes into a parameter map, each key under the given prefix. */
abstract class BaseShareResult {

    abstract fun fillParams(map: HashMap<String, String>, str: String)

    /** Puts [value] under [key]; a field that is not set is left out. */
    protected fun putParam(map: HashMap<String, String>, key: String, value: String?) {
        if (value != null) map[key] = value
    }
}
