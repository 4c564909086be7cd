package app.bootstrap2.account

import androidx.lifecycle.MutableLiveData

/** The signed-in account: [stateData] holds the user's id ("" while no one is signed in). */
class AccountRepository private constructor() {
    @JvmField
    val stateData = MutableLiveData("")

    companion object {
        private val single by lazy { AccountRepository() }

        @JvmStatic
        fun getInstance(): AccountRepository = single
    }
}
