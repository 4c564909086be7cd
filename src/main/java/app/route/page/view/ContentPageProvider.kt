package app.route.page.view

import android.content.Context
import app.route.page.TripleKey
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {
    fun getContentPage(context: Context, key: TripleKey): ViewProvider
}
