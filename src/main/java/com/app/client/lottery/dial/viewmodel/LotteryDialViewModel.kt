package com.app.client.lottery.dial.viewmodel

import app.core.kvstore.KvStore
import com.app.client.common.base.BaseViewModel
import com.app.client.lottery.dial.model.DialInfo
import com.base.common.util.WeightedRandom
import com.google.gson.Gson
import oO0O0O00.o0oo0o0O.MainThreadLiveData

/**
 * The lucky-draw dial's data: its state ([dialInfo], loaded from the server or from what was kept), the draws
 * left, the milestones and the prize drawn last. The state is kept in the app's key-value store.
 */
class LotteryDialViewModel : BaseViewModel() {

    companion object {
        private const val KEY_DIAL_INFO = "lottery_dial_info"
    }

    val dialInfo = MainThreadLiveData<DialInfo>()
    val remainingCount = MainThreadLiveData<Int>()
    val milestones = MainThreadLiveData<List<DialInfo.Milestone>>()
    val prize = MainThreadLiveData<WeightedRandom.Entry<IntRange>>()

    /** Shows [info] (the server's answer, or what was kept). */
    fun applyDialInfo(info: DialInfo) {
        dialInfo.setValueOrPost(info)
        remainingCount.setValueOrPost(info.remainingTimes)
    }

    /** The state kept by [saveDialInfo], or a new dial's. */
    fun loadSavedDialInfo(): DialInfo {
        val json = KvStore.getInstance().kvStore.decodeString(KEY_DIAL_INFO, null)
        return json?.let { runCatching { Gson().fromJson(it, DialInfo::class.java) }.getOrNull() } ?: DialInfo()
    }

    fun saveDialInfo(info: DialInfo?) {
        info ?: return
        KvStore.getInstance().kvStore.encode(KEY_DIAL_INFO, Gson().toJson(info))
    }

    /** The auto-draw switch changed: keep it. */
    fun updateAutoLottery() {
        saveDialInfo(dialInfo.value)
    }
}
