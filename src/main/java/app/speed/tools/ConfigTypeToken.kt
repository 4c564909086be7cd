package app.speed.tools

import com.google.gson.reflect.TypeToken

// Concrete subclass so the generic argument stays available at runtime for Gson.
class ConfigTypeToken : TypeToken<ToolConfig>()
