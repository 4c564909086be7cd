package app.redpack.scenes.ui.main

/** The scenes' view model factory (makes ScenesViewModel), under the name the red-packet pages import. */
typealias ScenesViewModelFactory = app.scenes.container.ads.ContainerViewModelFactory
