package com.app.client.common.base

import androidx.lifecycle.ViewModel
import app.log.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import oO0O0O00.o0oo0o0O.MainThreadLiveData

/** View model of the lottery pages: the toasts it asks for, its requests (disposed when it is cleared) and its log. */
open class BaseViewModel : ViewModel() {

    val toastEvent = MainThreadLiveData<ToastEvent>()

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun logger(): Logger.Printer = Logger.tag(javaClass.simpleName)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
