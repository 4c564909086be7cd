/*
 * Reports a clean category, then shows a WeChat or QQ clean scene built from the form's items. The
 * branch is chosen by owner.binder: 2 gives the WeChat scene and 4 gives the QQ scene. Any other
 * value only reports. owner.pendingIds is shared state: it is cleared, then filled with every
 * item's tags, and the QQ scene's callback later reads it.
 */
package app.clean.fragment

import app.bootstrap2.EventDispatcher
import app.model.notice.NamedAction
import app.cache.prefs.factory.GuideFeatureFlags
import app.antivirus.scenes.task.QQCacheCleanScenes
import app.antivirus.scenes.task.WechatCacheCleanScene
import app.viewmodel.FormViewModel
import junk.cache.JunkCache
import app.util.event.report.ByteDecoder
import app.util.text.codec.strings.StringDecoder
import shared.text.codec.bytes.ByteStrings2

/**
 * 上报清理类型，并按类型弹出微信或 QQ 的清理场景
 */
class CleanDialogAction(
    private val owner: LabelConsumer
) : Function0<Unit> {

    /**
     * The report is sent for every binder value before the empty check, so it goes out even when
     * no scene follows.
     */
    override fun invoke() {
        // 确定分类
        val category = when (owner.binder) {
            2 -> ByteStrings2.decode(byteArrayOf(), 182)
            4 -> StringDecoder.decode(byteArrayOf(), 53)
            else -> StringDecoder.decode(byteArrayOf(), 174)
        }

        // 上报事件
        ByteDecoder.decodeMap(byteArrayOf(), 73, category).apply {
            // The category goes into the map under its own key, as well as being passed to
            // decodeMap.
            put(StringDecoder.decode(byteArrayOf(), 49), category)
        }.also {
            ByteDecoder.register(byteArrayOf(), 220, EventDispatcher, it)
        }

        // 清除上一次选中数据
        owner.pendingIds.clear()

        // 获取选中条目
        val items = (owner.viewModel as FormViewModel).defaultForm.items
        // A null or empty item list stops here, after reporting and clearing, so pendingIds stays
        // empty.
        if (items.isNullOrEmpty()) return

        // Binder values other than 2 and 4 match no branch, so no scene is shown.
        when (owner.binder) {
            2 -> {
                // 微信清理
                val tasks = ArrayList<NamedAction>()
                (owner.viewModel as FormViewModel).defaultForm.items?.forEach { label ->
                    owner.pendingIds.addAll(label.tags!!)
                    // The WeChat task keeps label.name as given, while the QQ branch replaces a
                    // null name with "".
                    tasks.add(NamedAction(label.name, AdLoader(null)))
                }
                // The scene is stored under key 100 and shown with the same key, so the two
                // numbers must match.
                WechatCacheCleanScene(AdHolder(owner))
                    .also { it.tasks = tasks }
                    .also { handler -> GuideFeatureFlags.instance().put(100, handler) }
                    .also { GuideFeatureFlags.instance().show(owner.requireActivity(), 100) }
            }
            4 -> {
                // QQ 清理
                val tasks = ArrayList<NamedAction>()
                (owner.viewModel as FormViewModel).defaultForm.items?.forEach { label ->
                    owner.pendingIds.addAll(label.tags!!)
                    tasks.add(NamedAction(label.name ?: "", ::DelayedCompletionCoroutine))
                }
                // The lambda reads owner.pendingIds only when it runs, so it enqueues whatever ids
                // the set holds then, with type 4.
                QQCacheCleanScenes {
                    JunkCache.getInstance()
                        .enqueueClean(4, owner.pendingIds)
                }.also { it.tasks = tasks }
                    .also { handler -> GuideFeatureFlags.instance().put(101, handler) }
                    .also { GuideFeatureFlags.instance().show(owner.requireActivity(), 101) }
            }
        }
    }
}
