/*
 * Builds an ad content object for a native ad slot from renderer data fetched through the ad
 * manager, and keeps a soft cache of the result so repeat calls return the same object. The main
 * view is the renderer's own media view if it has one, otherwise an image view or a video player
 * built here. createView builds the content. On its first call only, isLayoutReady asks the
 * request to load, marks it shown and removes this holder from the cache's slot list. release
 * reads the started flag that isLayoutReady sets, and chooses between closing the request and
 * resetting its lock.
 */
package ads.banner.view

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import app.ads.cache.AdCache
import app.events.handler.ClickActionItem
import app.ui.inflate.ComponentInflater
import app.ui.image.UrlImageView
import app.ads.feed.banner.source.AdSourceHelper
import app.keyboard.files.AppContextHolder
import app.ads.sdk.core.base.AdsCore
import data.model.AdContent
import app.ads.sdk.core.base.content.source.AdSourceType
import app.state.entry.Attribute
import app.logging.LogRouter
import ad.core.AdManager2
import ad.core.AdManager3
import ad.core.AdParam
import app.text.concat.outline.StringConcat
import app.text.decode.table.lookup.StringDecoder
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import lib.media.widget.VideoAdView
import lib.playback.PlayerCompletionListener
import lib.playback.PlayerLifecycleObserver
import lib.text.cipher.strings.CacheRegistry
import nativead.data.AdRenderer

class NativeAdViewHolder(
    val source: Attribute,
    val adRequest: AdParam
) : ComponentInflater() {
    /**
     * Prefix for every log line from this holder, joined with the source name.
     */
    val tag: String = "${StringDecoder.StringDecoder(byteArrayOf(), 130)}${source.name}]"
    val slotType: Int = adRequest.id
    val slotIndex: Int = adRequest.ecpm
    /**
     * Becomes true once, in isLayoutReady, and is never reset; release reads it to decide between
     * close and unlock.
     */
    val started = AtomicBoolean(false)
    /**
     * A soft reference lets the collector reclaim the built content under memory pressure, after
     * which createView builds it again.
     */
    var cachedAd: SoftReference<AdContent>? = null

    override fun getType(): String = source.type

    override fun createView(context: Context, slotId: String, owner: LifecycleOwner?, consumer: ClickActionItem?): AdContent {
        // While the content is cached, the slotId, owner and consumer of later calls have no
        // effect.
        cachedAd?.get()?.let { return it }

        AdManager3.getAdManager()
        // When the manager has no native data for this request, the caller gets an exception
        // instead of content.
        val handle: AdRenderer = AdManager2.getManager().getNativeData(adRequest)
            ?: throw Exception(CacheRegistry.StringActionTracker(byteArrayOf(), 243))
        adRequest.data["positionName"] = slotId
        val adId = adRequest.id
        val title = handle.title ?: ""
        val description = handle.desc ?: ""
        val callToAction = handle.buttonText ?: CacheRegistry.StringActionTracker(byteArrayOf(), 57)
        // Uses a random entry of the image list, else the icon URL, else empty. With no image list
        // and only an icon, both URLs end up equal to the icon.
        val imageUrl = handle.mImageList?.randomOrNull() ?: handle.mIconUrl ?: ""
        val iconUrl = handle.mIconUrl ?: imageUrl
        val logo = handle.mLogoBitmap
        // renderType matching the first, second or third string gives 1, 2 or 3, and anything else
        // gives 4. Type 3 selects the video path below.
        val typeUi: Int = when (handle.renderType) {
            CacheRegistry.StringActionTracker(byteArrayOf(), 99) -> 1
            StringDecoder.StringDecoder(byteArrayOf(), 111) -> 2
            StringDecoder.StringDecoder(byteArrayOf(), 35) -> 3
            else -> 4
        }

        // Only when the renderer supplies no media view is a view built here.
        val mainView: View = handle.mediaView ?: run {
            LogRouter.info(AdsCore.loaderSink, tag, CacheRegistry.StringActionTracker(byteArrayOf(), 67))
            if (typeUi != 3) {
                UrlImageView(context).also {
                    it.scaleType = ImageView.ScaleType.FIT_XY
                    it.imageUrl = imageUrl
                }
            } else {
                VideoAdView(context).also { adView ->
                    val meta = MediaMetadata.Builder()
                        .putString("android.media.metadata.TITLE", "Video")
                        .build()
                    val item = UriMediaItem.Builder(Uri.parse(imageUrl))
                        .setMetadata(meta)
                        .build()
                    val player = MediaPlayer(context)
                    adView.setPlayer(player)
                    player.setMediaItem(item)
                    // Each video build creates a new single-thread executor that runs the prepare
                    // listener.
                    player.prepare().addListener(PlayerCompletionListener(player), Executors.newSingleThreadExecutor())
                    // With a null owner the player is not bound to any lifecycle.
                    owner?.lifecycle?.addObserver(PlayerLifecycleObserver(player))
                }
            }
        }

        // The source type is parsed twice, once from the agent and once from a data-map entry; a
        // missing entry is parsed as an empty string.
        val adSource = AdSourceHelper.parseConfigType(adRequest.agent)
        val type: String = adRequest.data?.get(StringDecoder.StringDecoder(byteArrayOf(), 122)) ?: ""
        val jhAdSource = AdSourceHelper.parseConfigType(type)
        val builder = StringBuilder()
        StringConcat.appendDecodedText(byteArrayOf(), 224, builder, type)
        LogRouter.info(
            AdsCore.loaderSink,
            tag,
            builder.append(CacheRegistry.StringActionTracker(byteArrayOf(), 248))
                .append(jhAdSource)
                .append(StringDecoder.StringDecoder(byteArrayOf(), 5))
                .append(adSource)
                .toString()
        )

        // Wrap the media view in a container when either source asks for it
        val solidView: View = if (adSource != AdSourceType.WRAPPED && jhAdSource != AdSourceType.WRAPPED) {
            mainView
        } else {
            RelativeLayout(AppContextHolder.context).also {
                (mainView.parent as? ViewGroup)?.removeAllViews()
                it.addView(mainView)
            }
        }

        return AdContent(
            adId,
            title,
            description,
            solidView, // 胶水视图
            typeUi, // 渲染类型
            handle.mImageList, // 图片列表
            callToAction,
            iconUrl,
            logo
        ).also { out ->
            val offsetYDp = adRequest.data[CacheRegistry.StringActionTracker(byteArrayOf(), 100)]?.toFloatOrNull() ?: 0f
            val offsetXDp = adRequest.data[StringDecoder.StringDecoder(byteArrayOf(), 213)]?.toFloatOrNull() ?: 0f
            // Converts dp to whole pixels with rounding, for example density 2.75 and 10 dp give
            // 27.5 + 0.5 = 28.
            out.offsetY = (Resources.getSystem().displayMetrics.density * offsetYDp + 0.5f).toInt()
            out.offsetX = (Resources.getSystem().displayMetrics.density * offsetXDp + 0.5f).toInt()
            val builder1 = StringBuilder()
            StringConcat.appendDecodedNumber(byteArrayOf(), 138, builder1, typeUi)
            LogRouter.info(
                AdsCore.loaderSink,
                tag,
                builder1.append(CacheRegistry.StringActionTracker(byteArrayOf(), 226))
                    .append(offsetYDp)
                    .append(CacheRegistry.StringActionTracker(byteArrayOf(), 117))
                    .append(offsetXDp)
                    .toString()
            )
            if (typeUi == 4) {
                // Use the first layout params with a positive size, from the view or else from its children
                var allLayoutParams: ViewGroup.LayoutParams? = solidView.layoutParams
                if (!(allLayoutParams != null && allLayoutParams.width > 0 && allLayoutParams.height > 0) && solidView is ViewGroup) {
                    val count = solidView.childCount
                    var index = 0
                    while (index < count) {
                        val next = index + 1
                        allLayoutParams = solidView.getChildAt(index).layoutParams
                        // The loop stops at the first child with a positive size or at the last
                        // child. With three children and none qualifying, the last child's params
                        // remain, even if null or zero-sized.
                        if ((allLayoutParams != null && allLayoutParams.width > 0 && allLayoutParams.height > 0) || next >= count) {
                            break
                        }
                        index = next
                    }
                }

                allLayoutParams?.apply {
                    LogRouter.info(
                        AdsCore.loaderSink,
                        tag,
                        "${StringDecoder.StringDecoder(byteArrayOf(), 137)}$width${CacheRegistry.StringActionTracker(byteArrayOf(), 150)}$height"
                    )
                    // For type 4, offsetY receives the width and offsetX the height, replacing the
                    // pixel offsets computed above.
                    out.offsetY = width
                    out.offsetX = height
                }
            }

            out.callback = ListRenderer(handle)
            out.clickListener = ClickListener(consumer)
            // The content is cached only after its callback and click listener are attached.
            cachedAd = SoftReference(out)
        }
    }

    fun release() {
        // The view cache and the callback entry for this id are cleared whether or not the source
        // is releasable.
        cachedView = null
        AdManager3.getAdManager().adCallbacksById.remove(adRequest.id)
        // Only releasable sources drop the soft cache and close or unlock the request.
        if (AdSourceHelper.isReleasable(source)) {
            cachedAd = null
            LogRouter.info(AdsCore.loaderSink, tag, "${CacheRegistry.StringActionTracker(byteArrayOf(), 219)}${started.get()}")
            if (started.get()) {
                adRequest.close()
            } else {
                adRequest.setLockStatus(0)
            }
        }
    }

    override fun isLayoutReady(): Boolean {
        // compareAndSet makes load, mark shown and slot removal run at most once, even under
        // concurrent calls, while the method always returns true.
        if (started.compareAndSet(false, true)) {
            LogRouter.info(AdsCore.loaderSink, tag, CacheRegistry.StringActionTracker(byteArrayOf(), 149))
            adRequest.requestLoad()
            adRequest.markShown()
            // Slots are keyed by the source value; a missing or empty list is left untouched.
            val list = AdCache.getInstance().slots[source.value]
            if (!list.isNullOrEmpty()) {
                list.remove(this)
            }
        }
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
