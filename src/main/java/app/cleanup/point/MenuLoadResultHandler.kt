/*
 * Reacts to a menu-load result for a PointFragment. When a helper check on the result passes, it
 * fills the view model's menuList with the store's missing permissions; otherwise it posts a toast
 * whose text comes from a helper.
 */
package app.cleanup.point

import androidx.lifecycle.viewModelScope
import app.ui.toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * 菜单加载回调
 */
class MenuLoadResultHandler(
    val fragment: PointFragment,
    extras: Array<String>
) : (Boolean) -> Unit {
    override operator fun invoke(result: Boolean) {
        if (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.OO00O00(byteArrayOf(), 173, result)) {
            (fragment.getViewModel() as PointViewModel).apply {
                viewModelScope.launch {
                    menuList.value =
                        storeHolder.value.store.getMissingPermissions()
                }
            }
        } else {
            ToastUtils.postToast(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13))
        }
    }
}
