package app.speed.tools

import app.common.reflect.token.BaseAdapter

// Concrete subclass so the generic argument stays available at runtime for Gson.
class ConfigTypeToken : BaseAdapter<ToolConfig>()
