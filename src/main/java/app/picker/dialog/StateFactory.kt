package app.picker.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.codec.StringDecoder

class StateFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 确保只构造我们自己的 Holder
        if (modelClass.isAssignableFrom(PickerViewModel::class.java)) {
            return PickerViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 117))
    }

}
