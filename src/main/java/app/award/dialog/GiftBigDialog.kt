/*
 * Shows a dialog fragment for a gold amount passed in through its arguments. onActivityCreated
 * reads the amount, shows it as "+<amount>元" with part of the text enlarged, and sets the amount
 * on goldView. It wires the countdown text, the confirm view and its layout changes to listener
 * objects, and loads a banner ad into adContainer. It then starts a four-tick countdown whose
 * subscription lives in the CompositeDisposable held by viewModel. onDestroyView disposes and
 * clears that composite, and onStart pins the dialog window to the top of the screen.
 */
package app.award.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import java.util.concurrent.TimeUnit

import androidx.databinding.ViewDataBinding
import com.framework.base.util.EventReporter
import com.app.client.common.ad.AdManager
import app.award.data.AwardRepository
import app.award.databinding.LibcommonFragmentGiftBigDialogBinding
import codec.strings.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class GiftBigDialog : BaseBindingDialog<LibcommonFragmentGiftBigDialogBinding>() {
   /**
    * Stays 0 when the fragment has no arguments or the key is absent.
    */
   var goldNum : Float = 0.0F
   val disposable : AwardRepository by lazy { AwardRepository() }
   /**
    * Non-null only from onActivityCreated until onDestroyView, so each new view gets a fresh
    * composite.
    */
   var viewModel : CompositeDisposable? = null

   override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentGiftBigDialogBinding {
      val binding: LibcommonFragmentGiftBigDialogBinding = LibcommonFragmentGiftBigDialogBinding.inflate(
         inflater, container, false
      )
      return binding
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      EventReporter.report(StringCodec.decode(byteArrayOf(), 163))
      (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
      val arguments: Bundle? = this.getArguments()
      this.goldNum = if (arguments != null) arguments.getFloat(o0O0OoOo.oOO0oo0O(byteArrayOf(), 27), 0.0F) else 0.0F
      // Uses Float's default formatting, so an amount of 2 becomes "+2.0元" and 1.5 becomes
      // "+1.5元".
      val text: SpannableString = SpannableString("+${this.goldNum}元")
      val start: Int = text.indexOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 65))
      // Sets the text from the first match through the end to 20dp. Flag 33 is
      // SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end also takes that size.
      text.setSpan(AbsoluteSizeSpan(20, true), start, text.length, 33)
      val goldText: TextView = (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).tvGoldNum
      goldText.setText(text)
      (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).tvCountdown.setOnClickListener(DismissClickListener2(this))
      (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).confirmView.setOnClickListener(FragmentCloseListener(this))
      val confirmView: View = (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).confirmView
      // Reacts to each layout pass of the confirm view, not only the first.
      confirmView.addOnLayoutChangeListener(ButtonLayoutListener(this))
      val adManager: AdManager = AdManager
      val adCode: String = o0O0OoOo.oOO0oo0O(byteArrayOf(), 187)
      val adContainer: FrameLayout = (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).adContainer
      // Gives the banner this fragment plus a StateChangeHandler that reports ad state changes
      // back to it.
      adManager.showBanner(adCode, adContainer, this, listener = StateChangeHandler(this))
      (this.getBinding() as LibcommonFragmentGiftBigDialogBinding).goldView.setGoldNum(this.goldNum)
      // Rebuilt here because onDestroyView sets it to null after disposing it. A disposed
      // composite would dispose any new subscription at once.
      if (this.viewModel == null) {
         this.viewModel = CompositeDisposable()
      }

      val disposables: CompositeDisposable? = this.viewModel
      if (disposables != null) {
         // Four ticks, one per second, starting immediately.
         val countdown: Observable<Long> = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
         // Passes ticks 0, 1, 2 and 3, along with the total of 4, to CountdownTickAction. Because
         // the subscription sits in the composite, onDestroyView stops any ticks still pending.
         disposables.add(countdown.subscribeBy(onNext = CountdownTickAction(this, 4L)))
      }
   }

   override fun onDestroyView() {
      super.onDestroyView()
      val disposables: CompositeDisposable? = this.viewModel
      if (disposables != null) {
         // Stops a countdown still running, so no tick reaches a destroyed view.
         disposables.dispose()
      }

      this.viewModel = null
   }

   override fun onStart() {
      super.onStart()
      val dialog: Dialog? = this.getDialog()
      if (dialog != null) {
         val window: Window? = dialog.getWindow()
         if (window != null) {
            val attributes: WindowManager.LayoutParams? = window.getAttributes()
            if (attributes != null) {
               // 48 is Gravity.TOP. This runs in onStart because the dialog's window exists by
               // then.
               attributes.gravity = 48
            }
         }
      }
   }

   override fun initData() {
   }

   companion object {
      init {
         // Decoded at class load; the results are not used.
         o0O0OoOo.oOO0oo0O(byteArrayOf(), 61)
         o0O0OoOo.oOO0oo0O(byteArrayOf(), 124)
      }

      /**
       * Puts goldNum into a new arguments Bundle, which onActivityCreated reads back when the view
       * is set up.
       */
      fun newInstance(goldNum: Float): GiftBigDialog {
         val bundle: Bundle = Bundle()
         bundle.putFloat(o0O0OoOo.oOO0oo0O(byteArrayOf(), 14), goldNum)
         val dialog: GiftBigDialog = GiftBigDialog()
         dialog.setArguments(bundle)
         return dialog
      }
   }
}
