package common.ui.provider

import androidx.fragment.app.Fragment

/**
 * A page that a session or widget hands out to be shown inside another page (callers add it to a
 * fragment transaction or extend it as a fragment): the news session's page is a binding fragment.
 */
typealias PresenterProvider = Fragment
