/*
 * Delivers a Response2 to its owning TabContainerFragment and changes that fragment's views. A
 * non-null payload is added as a child fragment into fragmentContainer. A null payload leads to
 * showTabContainer, a hidden placeholder and the response message in errorText.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.crashreport.FragmentHelper
import app.media.model2.Response2
import app.media.model2.ValueConsumer

internal class TabDataConsumer<T>(
    @JvmField val fragment: TabContainerFragment
) : ValueConsumer<Response2<T>> {

    override fun accept(response: Response2<T>) {
        val fragment = this@TabDataConsumer.fragment

        // The cast does not depend on T, so the payload must be a Fragment or null. Any other type
        // throws ClassCastException.
        val initialFragment = response.payload as Fragment?
        if (initialFragment != null) {
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oooOoOoO(byteArrayOf(), 170, fragment.binding.container, 8)

            // 加载初始 Fragment
            FragmentHelper.addFragment(
                fragment.childFragmentManager,
                initialFragment,
                fragment.binding.fragmentContainer.id,
                ""
            )
        } else {
            fragment.showTabContainer()
            // The placeholder is hidden here so that the error text can be shown in its place.
            fragment.binding.placeholder.visibility = View.GONE

            // 显示 response 的 message 到 errorText 中
            fragment.binding.errorText.text = response.message ?: ""
        }
    }
}
