/*
 * Builds the adapter for the task list: each call returns a new DocumentAdapter that renders
 * NamedAction items with TaskAdapter.
 */
package app.scenes.task

import app.list.adapter.DocumentAdapter
import app.model.notice.NamedAction
import app.scenes.adapter.TaskAdapter

object TaskViewModelFactory : Function0<DocumentAdapter> {
    override fun invoke(): DocumentAdapter {
        val adapter = DocumentAdapter()
        adapter.register(NamedAction::class, TaskAdapter())
        return adapter
    }
}
