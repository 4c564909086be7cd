/*
 * Handles a click on a gallery cell. It logs the position and the external storage path, then
 * dispatches an event and looks up the clicked Image in the host's view model. It then shows a
 * dialog and acts only when the dialog answers GALLERY. Without a source url it routes to another
 * screen with the host's fields and the image path, then finishes the activity. With a source url
 * it puts the path into the activity-wide view model and dismisses the host.
 */
package app.changebg.gallery.ui

import android.os.Environment
import android.view.View
import app.camera.image.LoggerHolder
import app.gallery.model.Image
import app.state.entry.ContentType
import app.ads.dialog.PermissionDialogs
import app.bootstrap2.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ShareItemClickListener(
    private val host: ChangeBackgroundGalleryFragment,
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {

        LoggerHolder.logger().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 174) + position)
        LoggerHolder.logger().log(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 85) +
                Environment.getExternalStorageDirectory().absolutePath
        )
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 80))
        // The images list must already be loaded, since a null value throws at !!, and the
        // position must lie inside it.
        val data = host.viewModel.images.value!![position] as Image
        // A missing path becomes an empty string, and both branches below pass this string on.
        val s = data.path.orEmpty()
        // The lambda runs later with the chosen content type; its label makes each return leave
        // the lambda only, not onItemClick.
        PermissionDialogs.showDialog(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 218),
            host.childFragmentManager,
        ) contentTypeConsumer@{ key ->
            when (key) {
                ContentType.GALLERY -> {
                    // Without a source url the editor is opened; otherwise the chosen thumbnail goes back to the caller
                    if (host.sourceUrl.isNullOrEmpty()) {
                        run {
                            // If the activity is already finishing, nothing is routed and finish
                            // is not called again.
                            if (host.requireActivity().isFinishing) return@contentTypeConsumer
                            ARouter.getInstance()
                                .build(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 35))
                                .withInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 89), host.categoryId)
                                .withInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 0), host.position)
                                .withString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 91), host.imagePath)
                                .withString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 152), host.title)
                                .withString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 117), s)
                                .navigation()
                            // The activity is finished only after navigation() has been called.
                            host.requireActivity().finish()
                        }

                    } else {
                        // Observers of thumbnailPath get the path through the shared activity view
                        // model; the later dismiss still works after the state has been saved.
                        host.activityViewModel.thumbnailPath.value = s
                        host.dismissAllowingStateLoss()
                        return@contentTypeConsumer
                    }
                    return@contentTypeConsumer
                }

                else -> return@contentTypeConsumer
            }
        }
    }
}
