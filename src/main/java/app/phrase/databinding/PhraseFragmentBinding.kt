package app.phrase.databinding

/** The observers' name for /phrase/new's binding. */
typealias PhraseFragmentBinding = app.game.feature.phrase.databinding.PhraseFragmentBinding
