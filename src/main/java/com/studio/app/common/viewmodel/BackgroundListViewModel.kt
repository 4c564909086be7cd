package com.studio.app.common.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.studio.app.common.model.BackgroundItem

/** One background kind's page: the pictures its list shows. */
class BackgroundListViewModel : BaseViewModel() {
    val data = MutableLiveData<List<BackgroundItem>>()
}
