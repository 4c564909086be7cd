package lib.presenter

/** The page a menu link resolves to (a Fragment): the tree's PresenterProvider, under the name these callers import. */
typealias PresenterProvider = common.ui.provider.PresenterProvider
