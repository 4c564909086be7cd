package com.app.client.lottery.dial.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** The dial state could not be fetched: the kept state (or a new dial's) is shown instead. */
class DialErrorConsumer(private val viewModel: LotteryDialViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.logger().d(error)
        viewModel.applyDialInfo(viewModel.loadSavedDialInfo())
    }
}
