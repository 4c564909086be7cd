/*
 * Gives the hot input activity's text field focus and opens the soft keyboard for it. The input
 * method manager is fetched from the application context. The field is then made focusable,
 * including in touch mode, and focus is requested. After that the keyboard is asked for and also
 * toggled open.
 */
package app.news.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.keyboard.files.AppContextHolder;
import app.keyboard.files.KeyboardResultReceiver;
import app.lottery.hot.HotInputActivity;
import app.news.binding2.InputBinding;
import app.support.codec.StringDecoder;
import app.ui.base2.BaseBindingActivity;

import core.base.text.codec.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardRunnable implements Runnable {
   public final HotInputActivity activity;

   public ShowKeyboardRunnable(HotInputActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      BaseBindingActivity host = this.activity;
      int state = HotInputActivity.STATE_IDLE;
      Intrinsics.checkNotNull(host, StringCipher.decode(new byte[]{}, 101));
      View input = ((InputBinding)host.getBinding()).editText;
      Intrinsics.checkNotNullExpressionValue(input, StringCipher.decode(new byte[]{}, 94));
      Intrinsics.checkNotNull(input, StringDecoder.decode(new byte[]{}, 171));
      Intrinsics.checkNotNull(input, StringCipher.decode(new byte[]{}, 225));
      Object service = AppContextHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 137));
      // If the system service lookup returns null, the runnable throws a NullPointerException
      // instead of skipping the keyboard.
      if (service != null) {
         InputMethodManager manager = (InputMethodManager)service;
         // The field must be focusable, also in touch mode, before requestFocus can take effect,
         // and showSoftInput works on the focused view.
         input.setFocusable(true);
         input.setFocusableInTouchMode(true);
         input.requestFocus();
         // The no-argument Handler binds to the thread running this runnable, so that thread needs
         // a Looper.
         Handler handler = new Handler();
         manager.showSoftInput(input, 0, new KeyboardResultReceiver(handler));
         // Force the soft keyboard open for the focused input.
         manager.toggleSoftInput(2, 1);
      } else {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, 50));
      }
   }
}
