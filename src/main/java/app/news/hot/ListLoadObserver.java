/*
 * Observes the result of a load-more request for the hot news list and sets the refresh layout's
 * load state from it. A failed response resets the state to normal, a successful empty page marks
 * the end of the list, and a successful non-empty page is run through the view model and appended
 * to the adapter.
 */
package app.news.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.logging.LogRouter;
import app.media.model2.Response2;
import app.session.state.SessionTag;
import app.support.codec.StringDecoder;

import core.base.text.codec.StringCipher;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ListLoadObserver implements Observer {
   public final HotNewsFragment presenter;

   public ListLoadObserver(HotNewsFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onChanged(Object value) {
      HotNewsFragment fragment = this.presenter;
      Response2 response = (Response2)value;
      HotNewsFragment.Companion companion = HotNewsFragment.Companion;
      Intrinsics.checkNotNull(fragment, StringCipher.decode(new byte[]{}, 185));
      List items = (List)response.data;
      String label = StringDecoder.decode(new byte[]{}, 226);
      String message = StringCipher.decode(new byte[]{}, 176);
      SessionTag sessionTag = SessionTag.INSTANCE;
      sessionTag.info(label, message, (Throwable)null);
      boolean empty;
      // A null data list counts as empty, the same as a list with no elements, so a successful
      // response with null data also ends up as NO_MORE.
      if (items != null && !items.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      if (!response.isSuccess()) {
         fragment.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
      } else if (empty) {
         fragment.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
      } else {
         fragment.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
         // insertNewsItems gets false here, while the refresh path passes true before replacing
         // the whole list; the list it returns is added after the existing items.
         fragment.getListAdapter().appendItems(fragment.getViewModel().insertNewsItems(false, items));
      }
   }
}
