package app.hotspot.search

import androidx.fragment.app.Fragment

/** The search page the news header hands on (through the page parameters) to the route it opens. */
class SearchFragment : Fragment()
