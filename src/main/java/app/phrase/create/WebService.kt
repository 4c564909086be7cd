package app.phrase.create

/** The page's name for its view model factory. */
typealias WebService = PhraseViewModelFactory
