package app.main.core.phrase.databinding

/** BalanceObserver's name for /phrase/new's binding. */
typealias PhraseFragmentBinding = app.game.feature.phrase.databinding.PhraseFragmentBinding
