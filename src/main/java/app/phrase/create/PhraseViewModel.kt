package app.phrase.create

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.common.base.core.di.AppComponentHolder
import app.phrase.data.ui.dialog.PickMode as AwardDialog
import app.base.ui.BaseViewModel
import app.phrase.data.fetch.PhraseHolder
import app.phrase.data.fetch.PhraseLoader
import app.phrase.data.fetch.PhrasePicker
import app.phrase.data.fetch.PhrasePicker.SelectionListener
import app.routing.model.LabeledValue
import app.routing.model.NamedFlag
import app.routing.model.ObjectPair
import app.routing.model.RouteInfo
import app.text.builder.codec.DecodingAppender
import app.text.strings.codec.impl.StringDecoder
import kotlinx.coroutines.delay
import lib.text.strings.codec.TextDecoder
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class PhraseViewModel : BaseViewModel(), SelectionListener {
    private val storeLazy by lazy(StateFactory)

    val liveItems = MainThreadLiveData<RouteInfo>()
    val balanceLiveData = MutableLiveData<ObjectPair>()
    val positionLiveData = MutableLiveData<LabeledValue>()
    val countLiveData = MutableLiveData<Int>()
    val clickCount = MutableLiveData<Int>(defaultIndex)
    val stateStore = lazy{
        PhrasePicker().apply {
            fragment = this@PhraseViewModel
        }
    }

    @Volatile
    var isFinished: Boolean = false;
    var busy: Boolean = false;

    /** An answer was put in since the round was shown or reset. */
    var answerChanged: Boolean = false

    /** Gives the reward that restores the round's chances. */
    val rewardHelper by lazy { app.game.feature.common.reward.RewardHelper(this) }

    fun findItem() : NamedFlag? {
        val tourniquet = liveItems.value ?: run {
            Log.i(StringDecoder.decode(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 216))
            return null
        }
        return tourniquet.steps.find { it.label == tourniquet.label};
    }

    companion object{
        const val defaultIndex: Int = 0
    }

    init {
        launch {
            getStore().repository.load()
            balanceLiveData.value = PhraseLoader(getStore()).load()
        }
        launch {
            loadData(this@PhraseViewModel);
        }
    }

    override fun onSelected(accumulator: Float) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 74),
            "${StringDecoder.decode(byteArrayOf(), 182)}$isFinished${StringDecoder.decode(byteArrayOf(), 70)}$accumulator"
        )
        launch{
            if (accumulator > 0) {
                countLiveData.value = if (isFinished) 1 else 2
                delay(300)
            }
            if (isFinished){
                launch {
                    loadData(this@PhraseViewModel)
                }
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

    override fun onValueChanged(previousPosition: Float, current: Int, next : AwardDialog) {
        val tag = StringDecoder.decode(byteArrayOf(), 78)
        val message = StringBuilder()
        message.append(TextDecoder.decode(byteArrayOf(), 199))
        message.append(previousPosition)
        DecodingAppender.appendDecoded(byteArrayOf(), 98, message, current)
        Log.i(tag, message.append(StringDecoder.decode(byteArrayOf(), 87)).append(next).toString())
    }

    fun showToast(text: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context, text, Toast.LENGTH_SHORT)
            .show()
    }
    fun getStore() : PhraseHolder = storeLazy
        private object StateFactory : () -> PhraseHolder{
        override fun invoke(): PhraseHolder  = PhraseHolder()
    }
}
