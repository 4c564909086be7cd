package app.route.page.view

import androidx.fragment.app.Fragment

interface ViewProvider {
    @Throws(RuntimeException::class)
    fun createView(): Fragment
}
