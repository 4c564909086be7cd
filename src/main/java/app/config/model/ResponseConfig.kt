package app.config.model

import app.core.json.annotation.AppInitializer

data class ResponseConfig(

    @field:AppInitializer(value = "aos")
    val width: Int = 0,

    @field:AppInitializer(value = "acs")
    val height: Int = 0,

    @field:AppInitializer(value = "data")
    val items: List<ConfigEntry>? = null
) {
    companion object
}
