package lib.view.page

/** A tab's page: the fragment a tab container shows (its consumer adds it as a Fragment). */
typealias TabPage = androidx.fragment.app.Fragment
