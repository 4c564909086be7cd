package com.app.scenes.impl.model

/** The kinds of scene triggers; [type] keys a trigger's log and its cooldown. */
enum class TriggerType {
    UNINSTALL_DIALOG,
    USER_MONITOR_DIALOG;

    val type: String get() = name.lowercase()
}
