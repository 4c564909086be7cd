/*
 * Handles clicks inside the list rows of AudioFragment. Only clicks on the view with id fixit_btn
 * are acted on. The action is chosen by matching the item's type against computed strings. One
 * branch opens the app settings page, another requests runtime permissions, and the other branches
 * do nothing.
 */
package app.cleanup.point

import android.view.View
import app.cleanup.R
import app.model.notice.TypeKey
import app.ui.dialog2.ClickableListAdapter
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.navigation.service.AppSettingsPage

class FixItClickListener(private val fragment: AudioFragment): ClickableListAdapter.ItemClickListener<TypeKey> {
    override fun onItemClick(view: View, position: Int, item: TypeKey) {
        if (view.id == R.id.fixit_btn) {
            when (item.type) {
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 49) -> {
                }
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 224) -> {
                    // requireContext throws if the fragment is not attached to a context.
                    val context = fragment.requireContext()
                    AppSettingsPage.open(context)
                }
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 37) -> {
                }
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 125) -> {
                    val permissions = arrayOf<String>()
                    // Nothing happens when the fragment has no activity. RxPermissions emits
                    // whether the request was granted. On denial, the fragment requests the
                    // permissions again through requestPermissions with RQ_PERMISSIONS. Errors are
                    // only printed.
                    fragment.activity?.run {
                        RxPermissions(this)
                            .request(*permissions.copyOf(1))
                            .subscribeBy(
                                onError = { it.printStackTrace() },
                                onNext = { granted ->
                                    if (!granted) {
                                        fragment.requestPermissions(permissions, AudioFragment.RQ_PERMISSIONS)
                                    }
                                })
                    }
                }
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 36) -> {
                }
            }

        }
    }


}
