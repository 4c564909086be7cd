package app.service.plugin

/** A plugin's entry: the start module asks it to do its start-up work. */
interface PluginEntry {
    fun doThings()
}
