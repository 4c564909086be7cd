package app.viewmodel

import app.ui.base3.BaseViewModel

/** The magnifier page's view model: the page keeps its camera state itself, so it holds only the base's events. */
class CameraViewModel : BaseViewModel()
