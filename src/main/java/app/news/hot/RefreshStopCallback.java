/*
 * Load-more listener for the hot news list that asks the fragment's view model for another page of
 * items.
 */
package app.news.hot;

import app.support.codec.StringDecoder;
import app.ui.base2.BaseBindingFragment;

import core.common.ui.refresh.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStopCallback implements OnLoadMoreListener {
   public final HotNewsFragment fragment;

   public RefreshStopCallback(HotNewsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onLoadMore() {
      BaseBindingFragment host = this.fragment;
      HotNewsFragment.Companion companion = HotNewsFragment.Companion;
      // The cast below assumes the fragment's view model is a HotNewsViewModel; any other type
      // would throw a ClassCastException.
      Intrinsics.checkNotNull(host, StringDecoder.decode(new byte[]{}, 167));
      ((HotNewsViewModel)host.getViewModel()).loadHotNews(false);
   }
}
