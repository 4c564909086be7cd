package app.phrase.create.adapter

/** PhraseStateObserver's name for the answer choices' adapter. */
typealias PhraseAdapter = app.game.feature.phrase.create.adapter.PhraseAdapter
