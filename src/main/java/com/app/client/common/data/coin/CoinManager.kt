package com.app.client.common.data.coin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.kvstore.KvStore

/** The user's coins, kept in the app's key-value store; [coinLiveData] tells the pages each change. */
class CoinManager private constructor() {

    companion object {
        private const val KEY_COINS = "client_coin_amount"
        private val instanceLazy by lazy { CoinManager() }

        fun getInstance(): CoinManager = instanceLazy
    }

    private val coins = MutableLiveData(KvStore.getInstance().kvStore.decodeFloat(KEY_COINS, 0f))

    fun coinAmount(): Float = coins.value ?: 0f

    fun coinLiveData(): LiveData<Float> = coins

    /** Adds [amount] coins (a prize handed out) and keeps the new total. */
    fun addCoins(amount: Float) {
        val total = coinAmount() + amount
        KvStore.getInstance().kvStore.encode(KEY_COINS, total)
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) coins.value = total else coins.postValue(total)
    }
}
