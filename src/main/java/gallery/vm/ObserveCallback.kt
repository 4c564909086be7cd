package gallery.vm

import kotlinx.coroutines.CoroutineScope

/**
 * The background editor's cut-out step for the chosen picture ([source], its base64 form): the cut-out picture
 * would come back to [viewModel]'s contentObserver (as base64). No file of the first commit tells the cut-out
 * service (its address, request or client), so the step fails, and the editor shows its retry dialog for the
 * error (the view model's error event).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ObserveCallback(viewModel: GalleryViewModel2, source: String): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("no cut-out service for a picture of ${source.length} base64 characters")
}
