/*
 * Builds and shows the first guide over the launcher's anchor view, after acting on any guide the
 * view model already holds. Unlike the second step, it adds an action component and passes the
 * Disposable report listener with the click listener. It also passes 178 and false where that step
 * passes 0 and true. The shown consumer and AdLoader share one task holder, so the dismiss side
 * cancels whatever task that holder contains.
 */
package app.hotspot.ui

import app.core.base.di.component.holder.baseAppComponent
import app.main.common.task.core.PendingTask
import app.main.hotspot.news.R
import app.main.hotspot.news.guide.GuideTargetClickListener
import app.main.hotspot.news.guide.GuideVisibilityListener
import app.main.hotspot.news.ui.component.ActionComponent
import app.main.hotspot.news.ui.component.ImageComponent

import kotlin.jvm.internal.Ref

import lqd.rsjeoa.ljyemo

class ShowGuideDialogTask(val launcher: ShowGuideLauncher) : () -> Unit {

    override fun invoke() {
        // Starts empty, so AdLoader cancels something only after a task has been put into this
        // holder.
        val taskRef = Ref.ObjectRef<PendingTask?>()
        launcher.viewModel.guide?.o0O0OoOo()
        val viewModel = launcher.viewModel
        val activity = launcher.activity
        val anchor = launcher.anchor
        val clickListener = FirstGuideClickListener(this)
        val reportListener = Disposable
        val actionListener = FirstGuideActionListener(this)
        val shownConsumer = FirstGuideShownConsumer(this, taskRef)
        val dismissConsumer = AdLoader(taskRef)
        val builder = ljyemo.o0O0OoOo()
        builder.ooOoOoO0(anchor)
        builder.oooOoooo(178)
        // 8dp in pixels
        val resources = baseAppComponent.context().resources
        // Same rounding as the second step: density 3 gives 24 + 0.5 = 24.5, which truncates to
        // 24.
        builder.oO000OoO((oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(),
            247, resources).density * 8.0f + 0.5f).toInt())
        val resources1 = baseAppComponent.context().resources
        builder.o000oo0O((oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(),
            247, resources1).density * 8.0f + 0.5f).toInt())
        builder.oO0Oo0Oo.oooOoooo = false
        builder.oO0Oo0Oo(false)
        builder.oOoo0ooO(GuideVisibilityListener(shownConsumer, dismissConsumer))
        builder.ooO0oOo(GuideTargetClickListener(clickListener, reportListener))
        builder.o0O0OoOo(ImageComponent(R.drawable.quavilor_img_guide_click_1))
        builder.o0O0OoOo(ActionComponent(actionListener))
        val guide = builder.oO000O0O(activity)
        guide.oooOoooo(activity)
        // AnimationStep and NativeAdData2 reach this guide later through this field.
        viewModel.guide = guide
    }
}
