// Stands in for the background editor's cut-out service (a person cut-out; no file of the first commit tells its
// address, request or client, and no served package does that work): it hands the chosen picture back whole.
package gallery.vm

import kotlinx.coroutines.CoroutineScope

/**
 * The background editor's cut-out step for the chosen picture ([source], its base64 form): the cut-out picture comes
 * back to [viewModel]'s contentObserver as base64, where the editor places it on its sticker view.
 */
@Suppress("FunctionName")
fun ObserveCallback(viewModel: GalleryViewModel2, source: String): suspend CoroutineScope.() -> Unit = {
    viewModel.contentObserver.postValue(source)
}
