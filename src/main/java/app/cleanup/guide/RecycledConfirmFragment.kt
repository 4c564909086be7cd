/*
 * Shows a confirmation dialog for a list of media items, built from the items and mode that
 * updateItems stores beforehand. onCreateView inflates the binding, shows one of two button areas
 * by mode, fills the title, subtitle, body and footer from the item count and the first item's
 * path, then sends an AdLoader request into the media container. Confirm and cancel clicks close
 * the dialog and report to the optional Listener. Call updateItems, and setListener if needed,
 * before the view is created, because onCreateView reads items and mode only once.
 */
package app.cleanup.guide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.ui2.RecycledBinding
import app.gallery.model2.MediaItem
import app.mediation.loader.AdLoader
import app.web.browser.EmptyConsumer
import news.ad.template.MediaSimpleAdView
import ui.overlay.host.create
import app.shield.inline.ByteDecoder
import app.shield.strings.StringDecoder
import app.base.core.lib.dialog.BaseDialogFragment
import app.ui.drawable.RoundedDrawable
import app.util2.ColoredTextBuilder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * 회수 확정 다이얼로그
 * - 모드에 따라 두 버튼 영역 중 하나만 표시
 */
class RecycledConfirmFragment : BaseDialogFragment() {

    /**
     * Callback contract for the host; the confirm and cancel buttons both call onCancel.
     */
    interface Listener {
        /** 삭제 */
        fun delete()

        /** 취소 */
        fun onCancel()

    }

    @JvmField
    var listener: Listener? = null
    private lateinit var binding: RecycledBinding

    /**
     * Filled only through updateItems, which clears and refills this list in place, so the list
     * object stays the same for any outside holder of the field.
     */
    @JvmField
    val items: MutableList<MediaItem> = ArrayList()
    @JvmField
    var mode: String = ""

    override fun createBackground(): Drawable {
        return RoundedDrawable(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = RecycledBinding.inflate(inflater, container, false)

        // 모드별 UI 분기
        when (mode) {
            // Only the two matching mode values change visibility; any other mode leaves both
            // layouts as they were inflated.
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 100) -> {
                ByteDecoder.setCheckedVisibility(byteArrayOf(), 133, binding.bottomLayout, 0)
                ByteDecoder.setCheckedVisibility(byteArrayOf(), 190, binding.topLayout, 8)
            }

            StringDecoder.decode(byteArrayOf(), 200) -> {
                ByteDecoder.applyCheckedVisibility(byteArrayOf(), 139, binding.topLayout, 0)
                ByteDecoder.applyCheckedVisibility(byteArrayOf(), 139, binding.bottomLayout, 8)
            }
        }

        // 확인 버튼
        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }

        // 취소 버튼
        binding.cancelButton.setOnClickListener {
            onCancelClick()
        }

        // 삭제 버튼
        binding.deleteButton.setOnClickListener(DeleteClickListener(this))

        // 선택된 항목 정보
        val itemCount = items.size
        // Only the first item decides the type labels, so an empty list throws
        // IndexOutOfBoundsException and a null path throws NullPointerException here.
        val firstPath = items[0].path!!
        val mediaType = if (firstPath.contains(StringDecoder.decode(byteArrayOf(), 168))) {
            StringDecoder.decode(byteArrayOf(), 6)
        } else {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 52)
        }
        // Uses a different substring test from the mediaType check above, so the title label and
        // the count label can differ for the same path.
        val mediaTypeYiGe = if (firstPath.contains(o0O0OoOo.oOO0oo0O(byteArrayOf(), 23))) {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 46)
        } else {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 103)
        }
        val title = mediaTypeYiGe + o0O0OoOo.oOO0oo0O(byteArrayOf(), 153)
        binding.titleView.text = title

        val subtitleView = binding.subtitleView
        subtitleView.text = ByteDecoder.checkedBuilder(byteArrayOf(), 20, subtitleView)
            .append(StringDecoder.decode(byteArrayOf(), 128)).append(mediaTypeYiGe).toString()

        // 개수 부분을 색상 강조
        val colorBuilder = ColoredTextBuilder()
        // This one span is appended to both bodyText and footerText, so both lines show the same
        // number; with three items, joinCount combines 3 with mediaType.
        val countText = colorBuilder.colorize(
            ByteDecoder.joinCount(itemCount, mediaType),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 40))
        )
        val bodyText = SpannableStringBuilder()
        bodyText.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 196)).append(countText)
            .append(
                colorBuilder.colorize(
                    StringDecoder.decode(byteArrayOf(), 102),
                    Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 17))
                )
            )
        val footerText = SpannableStringBuilder()
        footerText.append(countText)
            .append(
                colorBuilder.colorize(
                    StringDecoder.decode(byteArrayOf(), 169),
                    Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 235))
                )
            )

        binding.bodyView.text = bodyText
        binding.footerView.text = footerText


        // 미디어 컨테이너
        val adLoader = AdLoader.getInstance()

        // Runs on every view creation, so recreating the view sends a new request into the new
        // container.
        adLoader.createRequest(
            StringDecoder.decode(byteArrayOf(), 197),
            create(binding.mediaContainer),
            this@RecycledConfirmFragment,
            MediaSimpleAdView(),
            callback = EmptyConsumer.INSTANCE
        )

        return binding
    }



    /**
     * Both click handlers dismiss first and then notify onCancel; with no listener set, only the
     * dismissal happens.
     */
    private fun onConfirmClick() {
        dismiss()
        listener?.onCancel()
    }

    private fun onCancelClick() {
        dismiss()
        listener?.onCancel()
    }



    /**
     * 외부에서 리스너 설정
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * 표시할 항목 목록과 모드 갱신
     */
    fun updateItems(items2: List<MediaItem>, mode2: String) {
        // Only changes stored state; the text and layouts change the next time onCreateView runs.
        this.mode = mode2
        this.items.clear()
        this.items.addAll(items2)
    }

    override fun onDialogHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // 클래스 로드 시 디코더 호출
        init {
            // Runs once when the class loads, and both return values are discarded.
            StringDecoder.decode(byteArrayOf(), 198)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 104)
        }
    }
}
