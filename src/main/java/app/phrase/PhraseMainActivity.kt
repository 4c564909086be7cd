/*
 * Hosts a phrase screen inside ActivityHost. During setup it runs ARouter injection, colors the
 * status bar from a resource, and adds a Fragment obtained by route navigation as the window's
 * content.
 */
package app.phrase

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import oO000OoO.framework.host.core.base.activity.ActivityHost
import oO000OoO.phrase.resource.R
import androidx.fragment.app.Fragment

@Route(path = "/phrase/main")
class PhraseMainActivity :ActivityHost()
{
//region 生命期

    override fun setupPhraseView() {

        ARouter.getInstance().inject(this)

        // 设置状态栏颜色
        ContextCompat.getColor(this, R.color.PhraseStatusBar).also { window.statusBarColor = it }

        // 加载页面
        val fgt = (ARouter.getInstance()
                .build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 104)).navigation()
                ?: throw NullPointerException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 115))) as Fragment
        // The fragment goes into the root content frame, with its simple class name as the tag. A
        // null navigation result throws before this point, and a result that isn't a Fragment
        // fails the cast.
        supportFragmentManager.beginTransaction().apply {

            add(android.R.id.content, fgt, fgt.javaClass.simpleName)
            commit()
        }
    }

//endregion
}
