package ad.delay.control

import app.common.NativeAdData2
import app.core.ui.catalog.scenes.tasks.entry.TaskItem
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pop-up task page's run (launched in the view model's scope): lists the shown scene's steps
 * ([PopupScenesViewModel.currentTask]) as rows in [PopupScenesViewModel.scenes], runs them one after the other, each row
 * marked running (2) then done (3) with [PopupScenesViewModel.changedPosition] naming it, then posts the status (its value:
 * whether every step succeeded) and hands the same answer to [callback].
 */
class ShowTaskCoroutine(
    private val viewModel: PopupScenesViewModel,
    private val callback: ValueConsumer<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val task = viewModel.currentTask()
        val steps = task.apps.orEmpty()
        val rows = steps.map { TaskItem(it.label) }
        viewModel.scenes.value = rows
        var succeeded = true
        steps.forEachIndexed { index, step ->
            rows[index].state = 2
            viewModel.changedPosition.value = index
            succeeded = step.handler() && succeeded
            rows[index].state = 3
            viewModel.changedPosition.value = index
        }
        viewModel.taskStatus.value = NativeAdData2(succeeded, ContentType.FINISH, task.groupId)
        callback.accept(succeeded)
    }
}
