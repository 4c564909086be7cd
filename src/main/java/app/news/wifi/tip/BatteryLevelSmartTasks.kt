/*
 * Defines a popup scene whose task group runs two suspend steps: the first kills background apps,
 * and each step waits 700 ms and reports success. findScene wraps the caller's two-argument
 * callback in a three-argument one built by PresenterFactory. That callback stores its third
 * argument in type before passing the presenter and flag on. getPriorityScene reads type when it
 * builds the group.
 */
package app.news.wifi.tip

import app.media.model2.PairConsumer as OtherScene
import app.media.model2.TriConsumer
import app.crashreport.ProcessUtils
import app.scenes.impl.R
import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import app.scenes.impl.ui.popup.manager.presenter.factory.impl.PresenterFactory
import scenes.popup.manager.PopupScene
import app.text.codec.core.base.StringCodec
import lib.text.secure.decode.StringDecoder
import common.ui.provider.PresenterProvider
import kotlinx.coroutines.delay

class BatteryLevelSmartTasks : PopupScene() {

    /** 场景类型，由 findScene 的回调更新 */
    var type = 1

    /**
     * Builds a new task list on every call, so each group gets its own ActionHandler instances.
     * The group's second field is left blank.
     */
    override fun getPriorityScene(): AppGroup {
        val taskList = mutableListOf<ActionHandler>()
        if (type == 2) {
            taskList.addAll(createTaskList())
        } else {
            taskList.addAll(createTaskList())
        }
        return AppGroup(StringDecoder.decode(byteArrayOf(), 87), "", taskList)
    }

    override fun getIconRes(): Int = R.drawable.news_tp__pop_danliangxj

    /**
     * Casts the three callback values to PresenterProvider, Boolean and Int. A value of any other
     * type makes the cast throw ClassCastException before type is updated or the caller's callback
     * runs.
     */
    override fun findScene(firstRecord: OtherScene<PresenterProvider, Boolean>): PresenterProvider {
        return PresenterFactory.create(
            TriConsumer { value: Any, second: Any, third: Any ->
                val target = value as PresenterProvider
                val secondValue = second as Boolean
                val thirdValue = third as Int
                this.type = thirdValue
                firstRecord.accept(target, secondValue)
            }
        )
    }

    /**
     * Describes the lazy scene with the fixed id 5 and decoded texts, then sets position to 17 and
     * extra to blank after construction.
     */
    override fun createLazyScene(): RecordItem {
        return RecordItem(
            5,
            StringCodec.decode(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 144),
            "",
            StringCodec.decode(byteArrayOf(), 45),
            StringCodec.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 62),
            StringCodec.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 170),
        ).apply {
            position = 17
            extra = ""
        }
    }


    /**
     * Order matters here: the step that kills background apps is added first, and the step that
     * only waits comes second.
     */
    fun createTaskList(): MutableList<ActionHandler> {
        val list: MutableList<ActionHandler> = mutableListOf()
        list.add(ActionHandler(StringCodec.decode(byteArrayOf(), 236), ::smartTasksStep1))
        list.add(ActionHandler(StringCodec.decode(byteArrayOf(), 235), ::smartTasksStep2))
        return list
    }

    /**
     * Kills background processes, then suspends for 700 ms. It returns true whatever the kill call
     * achieved.
     */
    private suspend fun smartTasksStep1(): Boolean {
        ProcessUtils.killBackgroundApps()
        delay(700)
        return true
    }

    private suspend fun smartTasksStep2(): Boolean {
        delay(700)
        return true
    }

}
