/*
 * Holds a replaceable list of Reminder entries together with a fixed integer type.
 */
package app.speed.tools

import app.model.notice.Reminder

data class ItemGroup(var items: List<Reminder>, val type: Int)
