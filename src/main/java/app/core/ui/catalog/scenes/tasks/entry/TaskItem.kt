package app.core.ui.catalog.scenes.tasks.entry

/**
 * One task row of the pop-up's task list: its name and its state (2 running, 3 done; the list shows a
 * progress bar for any other state too).
 */
class TaskItem(val name: String, var state: Int = 0)
