package app.animation

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A transition with no end view is logged and skipped, as one with no container or start view. */
@RunWith(RobolectricTestRunner::class)
class SharedElementAnimatorTest {

    @Test
    fun transitionWithoutEndViewFliesNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        container.addView(View(activity))
        SharedElementAnimator.startTransition(container, container.getChildAt(0), null, 1, object : SharedElementAnimator.TransitionListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun update(progress: Float) {}
        })
        assertEquals(1, container.childCount)
    }
}
