package app.config.model

import app.core.json.annotation.AppInitializer

data class ConfigEntry(

    @field:AppInitializer(value = "t")
    val type: Int = -1,
    @field:AppInitializer(value = "n")
    val name: String? = null,
    @field:AppInitializer(value = "a")
    val weight: Int = 0,

    @field:AppInitializer(value = "v")
    val value: Int = 0

)
