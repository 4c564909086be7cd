package app.photo.pager

import androidx.fragment.app.Fragment
import app.camera.ui.preview.capture.PhotoFragment
import app.camera.ui.preview.capture.PhotoModelFragment

/**
 * Factory class for creating specific fragment instances based on a given position.
 */
class PageFactory(private val index: Int) : () -> Fragment {

    companion object {
        // Factory for the first page (position 0)
        val firstFactory = PageFactory(0)

        // Factory for the second page (position 1)
        val secondFactory = PageFactory(1)
    }

    // Returns a fragment instance based on the position of the page

    override fun invoke(): Fragment = when (index) {
        0 -> PhotoFragment()
        1 -> PhotoModelFragment()

        else -> throw NullPointerException()
    }

}
