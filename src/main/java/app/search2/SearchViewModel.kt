/*
 * Drives a search screen: it loads hot words for the search box and opens a result fragment when a
 * search is submitted. fetchHotwords reads a cached word list and refetches it from HotspotApi
 * when the entry is missing or over an hour old. If the fetch gives nothing, it falls back to the
 * cached words. hotwordsMediator reduces whatever list state hotwords holds to a single item for
 * the hint. search records the keyword, broadcasts it through EventDispatcher and shows a
 * SearchResultFragment on the host activity.
 */
package app.search2

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bootstrap2.EventDispatcher
import app.common.log.Logs
import app.data.cache.KeyValueCache
import app.search.SearchingPageActivity
import app.hotspot.api.HotWord
import app.hotspot.api.HotspotApi
import app.strings.codec.StringCodec
import app.strings.maps.EncodedMaps
import app.ui.base.mvvm.BaseViewModel
import app.ui.host.AdPlatform
import app.ui.state.ResultState
import app.ui.state.StateHolder
import app.util.GsonUtil
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class SearchViewModel : BaseViewModel() {
    /**
     * Holds the whole hot word list state; hotwordsMediator is derived from it through
     * EmptyHotwordsMapper.
     */
    val hotwords = StateHolder<List<SearchItem>>()
    //搜索框提示词
    val hotwordsMediator: LiveData<ResultState<SearchItem>> =
        hotwords.map(EmptyHotwordsMapper()::apply)

    val keyword = MutableLiveData<CharSequence>()

    /**
     *  点击搜索框
     *  @param keyword 搜索关键词
     *  @param platform 当前界面
     * */
    fun search(keyword: String, platform: AdPlatform) {
        this.keyword.value = keyword
        //跳转搜索引擎
        val activity = platform as? SearchingPageActivity ?: return
        val bundle = Bundle()
        // s swaps an empty keyword for a fixed fallback text used only in the event params; the
        // bundle still receives the raw keyword.
        val s = keyword.takeIf { it.isNotEmpty() } ?: o0O0OoOo.oOO0oo0O(byteArrayOf(), 210)
        bundle.putString(
            StringCodec.decode(byteArrayOf(), 130), keyword
        )
        //通知四方搜索内容
        val params = EncodedMaps.singleEntryMap(byteArrayOf(), 64, s)
        params.put(StringCodec.decode(byteArrayOf(), 19), s)
        EventDispatcher.broadcast(StringCodec.decode(byteArrayOf(), 251), params)
        params.clear()

        // Arguments are attached before showFragment, so the fragment has the keyword from the
        // start.
        val fragment = SearchResultFragment()
        fragment.arguments = bundle
        activity.showFragment(fragment)
    }

    // 获取热词数据
    suspend fun fetchHotwords(): List<SearchItem> {
        val cacheKey = StringCodec.decode(byteArrayOf(), 200)
        val cacheEntry = KeyValueCache.instance.read(cacheKey)
        // 缓存超过一小时视为过期，需要重新请求
        val cached: Pair<List<HotWord>?, Boolean> = if (cacheEntry != null) {
            // Because of abs, a timestamp more than an hour in the future also counts as expired;
            // for example, an updatedAt 90 minutes ahead forces a refetch.
            val expired = abs(System.currentTimeMillis() - cacheEntry.updatedAt) > TimeUnit.HOURS.toMillis(1L)
            Pair(GsonUtil.fromJsonList(cacheEntry.json, HotWord::class.java), expired)
        } else {
            // With no cache entry there is nothing to fall back on, and a fetch is always
            // attempted.
            Pair(null, true)
        }

        var hotWordList = cached.first
        if (cached.second) {
            val hotWords: List<HotWord>? = try {
                // A null or empty topwords list is logged as a warning and treated as an empty
                // result.
                HotspotApi.service.getHotspot().awaitFirst().result?.topwords.let { list ->
                    if (list.isNullOrEmpty()) {
                        logger.w(o0O0OoOo.oOO0oo0O(byteArrayOf(), 242))
                        emptyList()
                    } else {
                        // The cache write runs in viewModelScope, so this function returns without
                        // waiting for it, and only non-empty lists are ever written.
                        viewModelScope.launch {
                            KeyValueCache.instance.write(cacheKey, GsonUtil.gson().toJson(list))
                        }
                        list
                    }
                }
            } catch (e: Exception) {
                logger.e(e, StringCodec.decode(byteArrayOf(), 247))
                emptyList()
            }

            // 如果操作失败，尝试从数据库或缓存中获取数据
            hotWordList = if (hotWords.isNullOrEmpty()) cached.first else hotWords
        }

        // Null here means neither the cache nor the network gave a list.
        if (hotWordList == null)
            return emptyList()
        return hotWordList.map { SearchItem(it.keyword) }
    }

    /**
     * Success with a non-empty list maps to its first item and error maps to an error with a blank
     * SearchItem. Everything else, including an empty success list and null input, maps to
     * loading.
     */
    class EmptyHotwordsMapper : Function<ResultState<List<SearchItem>>?, ResultState<SearchItem>> {
        override fun apply(input: ResultState<List<SearchItem>>?): ResultState<SearchItem> {
            return input?.let {
                if (it.isSuccess && !it.value.isNullOrEmpty()) {
                    ResultState.SuccessState(it.value!!.first())
                } else if (it.isError) {
                    ResultState.ErrorState("", SearchItem())
                } else {
                    ResultState.LoadingState(SearchItem())//loading
                }
            }
                ?: ResultState.LoadingState(SearchItem())//loading
        }
    }

    // 日志输出
    val logger: Logs.Printer
        get() = Logs.tag(o0O0OoOo.oOO0oo0O(byteArrayOf(), 108))
}
