package support.fragment.base

/** The page base under the name its callers here use. */
typealias PresenterProvider = common.ui.provider.PresenterProvider
