/*
 * Registers a router path for a container activity that takes all its behaviour from
 * PageContainerActivity.
 */
package app.page.fullscreen

import feature.page.container.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : PageContainerActivity()
