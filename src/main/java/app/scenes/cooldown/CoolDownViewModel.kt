/*
 * Holds a random progress value and builds a group of three named actions. After a delay, each
 * action lowers that progress by a fixed fraction of the value read when the group was built.
 */
package app.scenes.cooldown

import app.model.notice.NamedAction
import app.model.notice.TagGroup
import app.ui.base3.BaseViewModel
import kotlinx.coroutines.delay
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class CoolDownViewModel : BaseViewModel() {

    /**
     * Starts at a random integer from 24 to 48 inclusive, set once at construction.
     */
    val progress = MainThreadLiveData<Int>().apply {
        setValueOrPost((24..48).random())
    }

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 132)
        }
    }


    fun getTaskData(): TagGroup {
        // Read once, so each action scales this snapshot instead of compounding. For example, 40
        // gives 38, then 36, then 34. If progress is empty, 0 is used and every action sets 0.
        val pro = progress.value ?: 0
        val actionList = mutableListOf<NamedAction>()
        System.currentTimeMillis()
        actionList.add(NamedAction(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 33)) {
            // delay suspends, so the action body must run inside a coroutine.
            delay(700L)
            progress.setValueOrPost((pro * 0.95f).toInt())
            true
        })
        actionList.add(NamedAction(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 108)) {
            delay(700L)
            progress.setValueOrPost((pro * 0.9f).toInt())
            true
        })
        actionList.add(NamedAction(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 1)) {
            delay(700L)
            progress.setValueOrPost((pro * 0.85f).toInt())
            true
        })
        return TagGroup(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 153), "", actionList)
    }

}
