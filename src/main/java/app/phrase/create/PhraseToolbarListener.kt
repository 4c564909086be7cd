package app.phrase.create

/** The page's name for its toolbar's listener. */
typealias PhraseToolbarListener = NavigationCallbacks
