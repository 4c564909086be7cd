/*
 * Inflates UnlockRedPackPlusBinding and, in onViewCreated, asks the shared AdLoader to fill two
 * containers, first from firstPlacementId and then from secondPlacementId. Each load is tied to
 * viewLifecycleOwner and has its own callback that holds this fragment. The close button finishes
 * the host activity. The ids are read only there, so they must be set before the view exists.
 */
package app.redpack.unlock.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.talberio.router.setOnDebouncedClick
import app.framework.base.ui.view.fragment.BaseFragment
import app.databinding.UnlockRedPackPlusBinding
import app.media.model2.ValueConsumer
import app.mediation.loader.AdLoader
import app.state.entry.ContentType
import app.strings.StringDecoder

// 解锁红包页：加载两个广告位，点击关闭按钮结束所在 Activity
class UnlockRedPackFragment : BaseFragment<UnlockRedPackPlusBinding>() {

    @JvmField
    var firstPlacementId: String = ""
    @JvmField
    var secondPlacementId: String = ""
    /**
     * Both defaults are the shared IndexedConsumer instances, whose accept does nothing for
     * indexes 0 and 1.
     */
    @JvmField
    var adState: ValueConsumer<ContentType> = IndexedConsumer.ONE
    @JvmField
    var badgeState: ValueConsumer<ContentType> = IndexedConsumer.ZERO

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 110)
        }

        /**
         * activity is null once the fragment is detached, so a close click then does nothing.
         */
        fun UnlockRedPackFragment.finishActivity() {
            activity?.finish()
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): UnlockRedPackPlusBinding {
        return UnlockRedPackPlusBinding.inflate(inflater, group, false)
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdLoader.getInstance().loadIntoView(
            firstPlacementId, binding.firstAdContainer, viewLifecycleOwner,
            callback = AppListUtils(this)
        )

        AdLoader.getInstance().loadIntoView(
            secondPlacementId, binding.secondAdContainer, viewLifecycleOwner,
            callback = SecondAdCallback(this)
        )

        binding.closeButton.setOnDebouncedClick { finishActivity() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 按 index 区分的两个空实现，其他 index 抛出 NullPointerException
    class IndexedConsumer<T>(
        private val index: Int
    ) : ValueConsumer<T> {
        /**
         * index is fixed at construction, and the companion builds only 0 and 1, so the throwing
         * branch is reached only by instances built directly with another index.
         */
        override fun accept(param: T) {
            when (index) {
                0 -> {}
                1 -> {}
                else -> throw NullPointerException()
            }
        }

        companion object {
            @JvmField
            val ZERO = IndexedConsumer<ContentType>(0)

            @JvmField
            val ONE = IndexedConsumer<ContentType>(1)
        }
    }
}
