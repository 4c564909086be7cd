/*
 * Builds and shows the second guide over the launcher's anchor view, after acting on any guide the
 * view model already holds. The shown and dismiss consumers share two reference holders. The click
 * callback reaches back through this step to the launcher. The finished guide is stored on the
 * view model, where later code can reach it.
 */
package app.hotspot.ui

import app.core.base.di.component.holder.baseAppComponent
import app.main.hotspot.news.R
import app.main.hotspot.news.guide.GuideTargetClickCallback
import app.main.hotspot.news.guide.GuideVisibilityCallback
import app.main.hotspot.news.ui.component.ImageComponent

import kotlin.jvm.internal.Ref

import lqd.rsjeoa.ljyemo

class AnimationStep(val launcher: CancelClickListener) : () -> Unit {

    override fun invoke() {
        // Both holders start empty and are shared by the shown and dismiss consumers, so a value
        // set by one is visible to the other.
        val shownRef = Ref.ObjectRef<Any?>()
        val dismissRef = Ref.ObjectRef<Any?>()
        // Runs on the previous guide before the new one is built; when no guide is stored, the
        // call is skipped.
        launcher.viewModel.guide?.o0O0OoOo()
        val viewModel = launcher.viewModel
        val activity = launcher.activity
        val anchor = launcher.anchor
        val clickListener = Checks(this)
        val shownConsumer = SecondGuideShownConsumer(this, shownRef, dismissRef)
        val dismissConsumer = SecondGuideDismissConsumer(shownRef, dismissRef)
        val builder = ljyemo.o0O0OoOo()
        builder.ooOoOoO0(anchor)
        builder.oooOoooo(0)
        // 8dp in pixels
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.33 gives 10.64 + 0.5
        // = 11.14, so 11.
        builder.oO000OoO((oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(),
            247, resources).density * 8.0f + 0.5f).toInt())
        val resources1 = baseAppComponent.context().resources
        builder.o000oo0O((oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(),
            247, resources1).density * 8.0f + 0.5f).toInt())
        builder.oO0Oo0Oo.oooOoooo = false
        builder.oO0Oo0Oo(true)
        builder.oOoo0ooO(GuideVisibilityCallback(shownConsumer, dismissConsumer))
        builder.ooO0oOo(GuideTargetClickCallback(clickListener))
        builder.o0O0OoOo(ImageComponent(R.drawable.quavilor_img_guide_click_2))
        val guide = builder.oO000O0O(activity)
        guide.oooOoooo(activity)
        // Assigned only after the guide has been built and shown, so an exception while building
        // leaves the previous reference in place.
        viewModel.guide = guide
    }
}
