package core.ui.presenter

/** The page handed out to be shown inside another, under the name its callers here import (one implementation: common.ui.provider). */
typealias PresenterProvider = common.ui.provider.PresenterProvider
