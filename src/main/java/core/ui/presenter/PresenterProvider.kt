package core.ui.presenter

/** The page a scene hands out, under the name the pop-up scenes import (one class: common.ui.provider.PresenterProvider). */
typealias PresenterProvider = common.ui.provider.PresenterProvider
