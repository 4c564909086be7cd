package app.game.feature.common.coroutine

import app.base.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs [block] in the view model's scope, its failure shown as the view model's error event (BaseViewModel.launch). */
fun BaseViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit) = launch(block = block)
