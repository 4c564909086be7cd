package app.viewmodel

/** Makes the magnifier page's [CameraViewModel]: the tree's no-argument factory, which creates the class it is given. */
typealias CameraViewModelFactory = app.ui.viewmodel.ViewModelFactory
