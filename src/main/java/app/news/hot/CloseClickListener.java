package app.news.hot;

import android.app.Activity;
import android.view.View;

import app.support.codec.StringDecoder;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;
import androidx.fragment.app.Fragment;

public final class CloseClickListener implements View.OnClickListener {
   public final HotNewsFragment fragment;

   public CloseClickListener(HotNewsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment host = this.fragment;
      HotNewsFragment.Companion companion = HotNewsFragment.Companion;
      oO0OOoo0_2.oO000OoO(host, StringDecoder.decode(new byte[]{}, 172));
      Activity activity = host.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }
}
