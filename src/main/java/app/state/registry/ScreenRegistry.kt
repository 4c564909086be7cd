/*
 * Keeps one shared map from type keys to flags, created on first access.
 */
package app.state.registry

import app.state.flag.TypedFlag

class ScreenRegistry private constructor() {

    val map: MutableMap<Int, TypedFlag> by lazy { mutableMapOf() }

    fun register(flag: TypedFlag) {
        // A flag whose type is already present replaces the earlier entry.
        map[flag.type] = flag
    }

    fun getEntry(type: Int): TypedFlag? {
        // Returns null when no flag is registered for the type.
        return map[type]
    }

    companion object {
        val instance: ScreenRegistry by lazy { ScreenRegistry() }
    }
}
