package app.util.format.money

/** Money amounts are formatted by the balance holder ([app.feedback.ui.SliderController.format]). */
typealias MoneyFormatter = app.feedback.ui.SliderController
