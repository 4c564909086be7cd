package app.news.hot;

import android.view.View;

import app.lottery.hot.HotInputActivity;

import core.base.text.codec.StringCipher;
import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class ConditionalFinishListener implements View.OnClickListener {
   public final HotInputActivity activity;

   public ConditionalFinishListener(HotInputActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HotInputActivity host = this.activity;
      int state = HotInputActivity.STATE_IDLE;
      oO0OOoo0_2.oO0Oo0Oo(host, StringCipher.decode(new byte[]{}, 57));
      if (host.submitInput()) {
         host.finish();
      }

   }
}
