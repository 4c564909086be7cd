package app.widget.textscale

/** The text-scale helper of the app's scaled views (AutoSizeTextView, ScalableButton): the tree's text-scale delegate. */
typealias TextScaler = core.ui.kit.widget.textscale.TextScaleDelegate
