package com.mc.cpyr.wxsdk

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue under the shortened name that WXManager calls. */
internal fun <T> MutableLiveData<T>.oOOOo0o(value: T) = setValue(value)
