/*
 * Shows a routed fragment full-screen. setupScreen first adjusts the window through ByteDecoder
 * calls, the display cutout mode and system UI flags. It then asks ARouter for a destination and
 * swaps it into the content area with a fade.
 */
package app.camera

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.component.app.ActivityHost
import com.runtime.reflect.invoke.ByteDecoder
import com.runtime.text.codec.impl.StringLookup

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : ActivityHost() {

	override fun setupScreen() {
		val view: View = ByteDecoder.invokeForResult(byteArrayOf(), 210, window, 0)
		ByteDecoder.invokeWithInt(byteArrayOf(), 137, view, 1280)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			window.attributes = window.attributes.apply {
				layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
			}
		}
		window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

		val fragment = ARouter.getInstance()
			.build(StringLookup.decode(byteArrayOf(), 55))
			.navigation() as? Fragment
		// A missing route or a non-Fragment result makes the as? cast give null, so nothing is
		// committed and the activity stays empty.
		if (fragment != null) {
			supportFragmentManager.commit {
				setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				// Replacing rather than adding keeps a single fragment in the content container,
				// tagged with its class name.
				replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
			}
		}
	}
}
