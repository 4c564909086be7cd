package core.presenter

/** The page a tab or menu item provides (a Fragment): the tree's PresenterProvider, under the name these callers import. */
typealias PresenterProvider = common.ui.provider.PresenterProvider
