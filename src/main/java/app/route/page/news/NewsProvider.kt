package app.route.page.news

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface NewsProvider : IProvider {
    fun initSdk(context: Context, appId: String, gId: String, oaId: String, debug: Boolean)

    fun getNews(appId: String, gId: String, system: String, oaId: String, dId: String, tk: String): NewsSdkService

    fun wrapInsetCompatFragment(frag: Fragment): Fragment
}
