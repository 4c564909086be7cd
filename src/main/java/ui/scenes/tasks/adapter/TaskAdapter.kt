/*
 * Shows TaskItem rows with a name and a state indicator. Each row displays either a state icon or
 * a progress bar, chosen from the task's numeric state. The base adapter supplies the inflater and
 * items, and this class creates and fills the holders.
 */
package ui.scenes.tasks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.AppListUtils
import app.core.ui.LayoutIds
import app.core.ui.catalog.scenes.tasks.entry.TaskItem
import app.list.base.BaseListAdapter

class TaskAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val taskHolder = holder as TaskViewHolder
        val task = item as TaskItem
        taskHolder.nameText.text = task.name
        // For example, state 3 shows the icon and hides the progress bar, while state 2 does the
        // opposite.
        when (task.state) {
            2 -> {
                // Both visibilities are set on every bind because holders are recycled, so one
                // left unset would keep the previous row's value.
                taskHolder.stateIcon.visibility = View.GONE
                taskHolder.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                taskHolder.stateIcon.visibility = View.VISIBLE
                taskHolder.stateProgress.visibility = View.GONE
            }
            else -> {
                taskHolder.stateIcon.visibility = View.GONE
                taskHolder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Looks up the name, icon and progress views once per holder for reuse across binds.
     */
    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(AppListUtils.task_name_tv)
        val stateIcon: ImageView = view.findViewById(AppListUtils.task_state_iv)
        val stateProgress: ProgressBar = view.findViewById(AppListUtils.task_state_pb)
    }
}
