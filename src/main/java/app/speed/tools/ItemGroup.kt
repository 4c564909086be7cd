package app.speed.tools

import app.model.notice.Reminder

data class ItemGroup(var group: List<Reminder?>, val type: Int)
