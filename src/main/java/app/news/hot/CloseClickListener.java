package app.news.hot;

import android.app.Activity;
import android.view.View;

import app.support.codec.StringDecoder;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;
import oO0O0O00.oOOOO0oo.oO0Oo0Oo.o0OOo0o0_2;

public final class CloseClickListener implements View.OnClickListener {
   public final HotNewsFragment fragment;

   public CloseClickListener(HotNewsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      o0OOo0o0_2 host = this.fragment;
      HotNewsFragment.Companion companion = HotNewsFragment.Companion;
      oO0OOoo0_2.oO000OoO(host, StringDecoder.decode(new byte[]{}, 172));
      Activity activity = host.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }
}
