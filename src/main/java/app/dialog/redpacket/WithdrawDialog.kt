/*
 * Routed dialog that offers a withdrawal. When the activity is created it reads the current amount
 * and a maximum from its arguments. It renders the maximum as enlarged, colored text and builds a
 * description ending with the app's label. It then picks the button text by comparing the two
 * amounts. The confirm and close buttons get listeners that hold this dialog, and the progress
 * view receives the amount and the whole-number maximum. Every binding access casts to
 * StatusObservable, so createBinding must keep inflating that type.
 */
package app.dialog.redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StatusObservable
import app.award.dialog.BaseBindingDialog
import app.util.playAnimation
import base.app.ScreenMetrics
import app.base.framework.di.core.holder.baseAppComponent
import com.alibaba.android.arouter.facade.annotation.Route
import app.bootstrap2.EventDispatcher
import security.text.cipher.TextCipher
import security.text.ops.TextOps
import strings.cipher.StringCipher
import ui.metrics.DensityUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawDialog : BaseBindingDialog<ViewDataBinding>() {
    // 用户传入的金额
    var money = 0f
    var maxAmount = 0f

    override fun getDialogWidth(): Int {
        // The dialog is narrower than the screen by 74 dp, converted to pixels for the current
        // display.
        return ScreenMetrics.screenWidth() - DensityUtils.dpToPx(baseAppComponent.context(), 74)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return StatusObservable.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyBinding() {
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 埋点上报
        EventDispatcher.onEvent(TextCipher.decode(byteArrayOf(), 46))
        // Without arguments both amounts stay 0, so money >= maxAmount holds and the first button
        // text is chosen.
        if (arguments != null) {
            money = requireArguments().getFloat(
                StringCipher.decode(byteArrayOf(), 175)
            )
            maxAmount =
                requireArguments().getFloat(
                    StringCipher.decode(byteArrayOf(), 134)
                )
        }
        // The maximum is truncated for display, e.g. 9.9 becomes "9", and the same string is
        // searched for below to place the spans.
        val maxStringSmall = maxAmount.toInt().toString()
        val stringBuilder = StringBuilder()
        TextOps.appendDecoded(byteArrayOf(), 61, stringBuilder, maxStringSmall)
        val renbiText = TextOps.appendDecodedAndBuild(byteArrayOf(), 87, stringBuilder)
        val statusObservable = this.binding as StatusObservable
        val amountView = statusObservable.tvAmount
        val jine = Color.parseColor(StringCipher.decode(byteArrayOf(), 108))
        val span = SpannableString(renbiText)
        // A parsed color of 0 (fully transparent) skips all styling, and the text is shown plain.
        if (jine != 0) {
            val start = renbiText.indexOf(maxStringSmall)
            // indexOf gives -1 when the built text lacks the number, leaving it unstyled;
            // otherwise only the first occurrence is styled.
            if (start >= 0) {
                val end = start + maxStringSmall.length
                // The size 63 is in dp because the second argument is true.
                span.setSpan(
                    AbsoluteSizeSpan(63, true),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextOps.setColorSpan(
                    jine,
                    span,
                    start,
                    maxStringSmall.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        amountView.text = span
        val stringBuilder2 = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 251))
        // The label is resolved from the package's labelRes; any exception, such as a null
        // applicationInfo or a missing resource, yields an empty name so the description still
        // builds.
        val appName: String = try {
            // 获取包管理器
            val pm = baseAppComponent.context().packageManager

            // 指定包的信息
            val packInfo = pm.getPackageInfo(baseAppComponent.context().packageName, 0)

            // 获取应用程序信息
            val labelRid = packInfo.applicationInfo!!.labelRes
            baseAppComponent.context().resources.getString(labelRid)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        stringBuilder2.append(appName)
        val textDesc = TextOps.appendDecodedAndBuild(byteArrayOf(), 211, stringBuilder2)
        val statusObservable2 = binding as StatusObservable
        statusObservable2.tvDesc.text = textDesc

        //查看当前提现金额是否达到了最大提现
        if (money >= maxAmount) {
            // Equal amounts count as reaching the maximum, e.g. money 10 with maxAmount 10 takes
            // this branch.
            statusObservable2.btnWithdraw.text = TextCipher.decode(byteArrayOf(), 57)
        } else {
            statusObservable2.btnWithdraw.text = TextCipher.decode(byteArrayOf(), 235)
        }
        (binding as StatusObservable).btnWithdraw.playAnimation(this)
        //确认提现
        (this.binding as StatusObservable).btnWithdraw.setOnClickListener(
            ConfirmClickListener(
                this
            )
        )
        (this.binding as StatusObservable).btnClose.setOnClickListener(
            WithdrawDismissListener(this)
        )
        (this.binding as StatusObservable).progressView.mMoney = money
        (binding as StatusObservable).progressView.mMax = maxAmount.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0

        init {
            StringCipher.decode(byteArrayOf(), 114)
            StringCipher.decode(byteArrayOf(), 53)
            TextCipher.decode(byteArrayOf(), 129)
        }
    }
}
