package app.ui.preview.binding

/** The force-show page's binding (layout ec__layout_empty_screen), under the name its progress observer casts to. */
typealias TutorialBinding = app.main.mobile.databinding.EcLayoutEmptyScreenBinding
