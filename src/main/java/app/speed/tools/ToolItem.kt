package app.speed.tools

data class ToolItem(val type: Int, var title: String, var extra: List<*>? = null)
