/*
 * Click handler that closes the screen hosting the hot news fragment by finishing the fragment's
 * activity.
 */
package app.news.hot;

import android.app.Activity;
import android.view.View;

import app.support.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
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
      Intrinsics.checkNotNull(host, StringDecoder.decode(new byte[]{}, 172));
      Activity activity = host.getActivity();
      // getActivity returns null once the fragment is detached, so a late click then does nothing
      // instead of failing.
      if (activity != null) {
         activity.finish();
      }

   }
}
