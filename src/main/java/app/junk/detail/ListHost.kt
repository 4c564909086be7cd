package app.junk.detail

import androidx.fragment.app.Fragment

/** The page that a row listener acts on. */
interface ListHost {
    val fragment: Fragment
}
