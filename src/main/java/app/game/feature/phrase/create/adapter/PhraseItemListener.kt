package app.game.feature.phrase.create.adapter

/** The page's name for the grid's adapter (PhraseStateObserver sets a HopAdapter in PhraseNewFragment.listener). */
typealias PhraseItemListener = app.phrase.create.adapter.HopAdapter
