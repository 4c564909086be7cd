/*
 * Click handler for the hot input activity that closes it only when its own input submission
 * succeeds.
 */
package app.news.hot;

import android.view.View;

import app.lottery.hot.HotInputActivity;

import core.base.text.codec.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalFinishListener implements View.OnClickListener {
   public final HotInputActivity activity;

   public ConditionalFinishListener(HotInputActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HotInputActivity host = this.activity;
      int state = HotInputActivity.STATE_IDLE;
      Intrinsics.checkNotNullExpressionValue(host, StringCipher.decode(new byte[]{}, 57));
      // When submitInput returns false the activity stays open, so the user can correct the input
      // and try again.
      if (host.submitInput()) {
         host.finish();
      }

   }
}
