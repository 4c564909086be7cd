/*
 * Runs the searching page inside PageContainerActivity. It gives the window a white background
 * before the inherited fragment creation runs. On fallback it either re-attaches the existing
 * fragment or closes the screen.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import feature.page.container.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

@Route(path = "/quavilor/page/searching")
class SearchingPageActivity :PageContainerActivity()
{
//region 布局
    override fun createFragment() :Boolean
    {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        return super.createFragment()
    }

    override fun showFallback()
    {
        val fm = supportFragmentManager

        // The fragment is re-added only when it exists and is not already in the container. If
        // there is no fragment, or it is already showing, the activity finishes.
        if (fragment != null && fm.findFragmentById(containerId) != fragment) fragment?.let{ showFragment(it) }
        else finish()
    }
//endregion


//region 显示管理

    fun showFragment(fg :Fragment)
    {
        supportFragmentManager.beginTransaction().apply {

            // The fragment's full class name serves as its tag.
            add(containerId, fg, fg::class.java.name)
            commit()
        }
    }

//endregion
}
