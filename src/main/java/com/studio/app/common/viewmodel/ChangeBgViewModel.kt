package com.studio.app.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.studio.app.common.model.BackgroundItem

/** The background pages' shared state: the last picture whose like changed, which every kind's list follows. */
class ChangeBgViewModel : ViewModel() {
    val favoriteData = MutableLiveData<BackgroundItem>()
}
