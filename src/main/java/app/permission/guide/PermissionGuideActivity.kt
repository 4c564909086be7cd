/*
 * Shows a permission guide screen from a fixed layout, and tapping its empty view closes the
 * screen; the saved bundle is ignored.
 */
package app.permission.guide

import android.os.Bundle
import android.view.View
import app.core.R
import app.talberio.router.setOnDebouncedClick
import app.ui.dialog2.BaseActivity

internal class PermissionGuideActivity : BaseActivity() {

    /**
     * Set only in bindViews, so it must not be read before that runs.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun bindViews() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setOnDebouncedClick {
            finish()
        }
    }

    override fun initScreen(savedInstanceState: Bundle?) = Unit
}
