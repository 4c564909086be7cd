package com.app.client.lottery.dial.viewmodel

import com.app.client.lottery.dial.model.DialInfo
import io.reactivex.rxjava3.functions.Consumer

/** The server's dial state: shown and kept. */
class DialInfoConsumer(private val viewModel: LotteryDialViewModel) : Consumer<DialInfo> {
    override fun accept(info: DialInfo) {
        viewModel.saveDialInfo(info)
        viewModel.applyDialInfo(info)
    }
}
