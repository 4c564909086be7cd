package app.ads.cache

import app.ads.mediation.loader.logging.info
import app.mediation.loader.ConfigRepository
import app.ads.mediation.loader.repo.LoggingSubject
import app.state.entry.Attribute
import app.state.entry.EntryList
import app.config.helper.ConfigHelper
import ads.banner.view.Direction
import ads.banner.view.NativeAdViewHolder
import ad.core.AdManager
import ad.core.AdManager3
import app.text.builder.codec.ByteDecoder
import app.text.plain.codec.decoder.StringDecoder
import secure.text.codec.decoder.ByteStrings

/**
 * 广告缓存管理类
 * 按槽位名称管理广告缓存
 */
class AdCache {
    companion object {

        private val instance by lazy { AdCache() }

        fun getInstance(): AdCache = instance

        init {
            ByteStrings.decode(byteArrayOf(), 1)
        }
    }

    val slots = mutableMapOf<String, MutableList<NativeAdViewHolder>>()

    /**
     * 添加广告到缓存
     * @param string 缓存槽位名称
     * @param holder 广告视图持有者
     */
    fun addEntry(string: String, holder: NativeAdViewHolder) {

        val existingSlot = slots[string]
        val slotToUse = if (existingSlot == null) {
            val newSlot = mutableListOf<NativeAdViewHolder>()
            slots[string] = newSlot
            newSlot
        } else {
            existingSlot
        }
        slotToUse.add(holder)

    }

    /**
     * 收集触发源参数
     * @param entryList 触发入口列表
     * @param thumbStyle 为 1 或 2 时使用对应的配置键，否则使用默认配置键
     * @return 触发源列表，没有配置键时返回null
     */
    fun collectParams(
        entryList: EntryList,
        thumbStyle: Int
    ): List<Attribute>? {
        val src = when (thumbStyle) {
            1 -> ConfigRepository.instance.primaryKeys
            2 -> ConfigRepository.instance.secondaryKeys
            else -> ConfigRepository.instance.defaultKeys
        }

        return if (src.isEmpty()) {
            null
        } else {
            src.mapNotNull { entryList.findEntry(it, thumbStyle) }.toMutableList()
        }
    }


    /**
     * 拉取缓存
     * 返回未锁定广告中 slotIndex 最大的一个，没有时创建新广告
     * @param attribute 触发源参数
     * @return 广告视图持有者，如果没有缓存则返回null
     */
    fun pickOrCreate(attribute: Attribute): NativeAdViewHolder? {
        val configEnabled = ConfigHelper.tryFetchConfig(attribute)
        var db: NativeAdViewHolder? = null
        if (configEnabled) {
            db = getUnlockedEntries(attribute.value)?.maxByOrNull { it.slotIndex }
        }

        if (db == null) {
            AdManager3.getInstance()
            val f = AdManager.getInstance().getReadyParam(attribute.name)
            LoggingSubject.AdsCore.info(
                ByteStrings.decode(byteArrayOf(), 130),
                StringDecoder.decode(byteArrayOf(), 106) + f
            )
            f?.let {
                if (configEnabled) {
                    ConfigHelper.handleState(it, Direction.LOADED)
                }
                db = NativeAdViewHolder(attribute, f)
                db?.let { holder -> addEntry(attribute.value, holder) }
            }
        }

        return db

    }
    /**
     * 检查当前触发源下的缓存是否可用
     * 包括系统缓存和业务缓存
     * @param attribute 触发源参数
     * @return 是否有可用缓存
     */
    fun isAvailable(attribute: Attribute): Boolean = countAvailable(attribute) > 0

    /**
     * 获取可选的缓存列表
     * 过滤掉 lockStatus 为 1 的广告
     * @param string 缓存槽位名称
     * @return 可选的广告列表
     */
    fun getUnlockedEntries(string: String): MutableList<NativeAdViewHolder>? {
        return slots[string]?.filter { holder -> holder.adRequest["lockStatus"] != 1 }?.toMutableList()
    }

    /**
     * 计算可用缓存数量
     * 先释放并移除 isHelpful 为 true 的广告，再返回系统缓存 + 业务缓存的总数
     * @param attribute 触发源参数
     * @return 可用缓存数量
     */
    fun countAvailable(attribute: Attribute): Int {

        AdManager3.getInstance()
        val readyCount = if (AdManager.getInstance().isADReady(attribute.name)) 1 else 0

        val key = attribute.value
        val holders = slots[key]
        var unlockedCount = 0
        if (!holders.isNullOrEmpty()) {
            val iterator = holders.iterator()
            while (iterator.hasNext()) {
                val holder = iterator.next()
                if (holder.adRequest.isHelpful) {
                    val tag = ByteStrings.decode(byteArrayOf(), 109)
                    val builder = StringBuilder()
                    ByteDecoder.appendWithText(byteArrayOf(), 187, builder, key)
                    LoggingSubject.AdsCore.info(
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 253)).append(holder.slotIndex).toString()
                    )
                    holder.release()
                    iterator.remove()
                }
            }
        }

        val unlocked = getUnlockedEntries(attribute.value)
        if (unlocked != null) {
            unlockedCount = unlocked.size
        }

        val tag = ByteStrings.decode(byteArrayOf(), 91)
        val builder = StringBuilder()
        ByteDecoder.appendWithNumber(byteArrayOf(), 222, builder, readyCount)
        LoggingSubject.AdsCore.info(
            tag,
            builder.append(ByteStrings.decode(byteArrayOf(), 93)).append(unlockedCount).toString()
        )
        return readyCount + unlockedCount

    }


}
