/*
 * Observes the result of a full refresh of the hot news list. It always stops the pull-to-refresh
 * spinner first. A successful non-empty response is mapped, the adapter is attached if needed, the
 * resources held by current entries are closed, and the whole list is replaced. An empty or failed
 * response shows the error view only when nothing is displayed yet, so old content stays visible.
 * Finally the view model's scope learns whether the refresh succeeded.
 */
package app.news.hot;

import android.view.View;
import java.util.Iterator;
import java.util.List;

import app.ad.callback.NewsRouter;
import app.feed.model.CacheKey;
import app.logging.LogRouter;
import app.media.model2.Response2;
import app.session.state.SessionTag;
import app.share.model.LifecycleListener;
import app.share.model.SessionInfo;
import app.support.codec.StringDecoder;

import core.base.text.codec.StringCipher;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ListRefreshObserver implements Observer {
   public final HotNewsFragment presenter;

   public ListRefreshObserver(HotNewsFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onChanged(Object value) {
      HotNewsFragment fragment = this.presenter;
      Response2 response = (Response2)value;
      HotNewsFragment.Companion companion = HotNewsFragment.Companion;
      Intrinsics.checkNotNull(fragment, StringCipher.decode(new byte[]{}, 145));
      Intrinsics.checkNotNullExpressionValue(response, StringCipher.decode(new byte[]{}, 176));
      // The spinner is stopped before any branch, so it never keeps spinning after a failure or an
      // empty result.
      fragment.getBinding().refreshLayout.setRefreshing(false);
      if (response.isSuccess()) {
         List items = (List)response.data;
         boolean empty;
         if (items != null && !items.isEmpty()) {
            empty = false;
         } else {
            empty = true;
         }

         if (!empty) {
            NewsRouter router = NewsRouter.instance;
            List<SessionInfo> mapped = NewsRouter.mapItems(items);
            SessionTag.INSTANCE.info(StringCipher.decode(new byte[]{}, 130), StringDecoder.decode(new byte[]{}, 141), (Throwable)null);
            // The adapter is attached only when none is set yet, so later refreshes reuse the one
            // already in place.
            if (fragment.getBinding().recyclerView.getAdapter() == null) {
               fragment.getBinding().recyclerView.setAdapter(fragment.getListAdapter());
            }

            // Release what the current items still hold before the list is replaced.
            Iterable current = (Iterable)fragment.getListAdapter().getItems();
            Iterator iterator = current.iterator();

            while(true) {
               boolean hasNext = iterator.hasNext();
               Object item;
               CacheKey cacheKey;
               if (!hasNext) {
                  // Replacement runs only after the loop has visited every current item, so each
                  // old CacheKey tab is closed before the adapter drops it.
                  fragment.getListAdapter().replaceItems(fragment.getViewModel().insertNewsItems(true, mapped));
                  break;
               }

               item = iterator.next();
               // Items that are not CacheKey instances, and CacheKey entries whose tab is null,
               // are skipped.
               if (item instanceof CacheKey) {
                  cacheKey = (CacheKey)item;
                  if (cacheKey.tab != null) {
                     cacheKey.tab.close();
                  }
               }
            }
         } else {
            if (fragment.getListAdapter().getItems().isEmpty()) {
               fragment.getBinding().errorLayout.errorView.setVisibility(View.VISIBLE);
            }
         }
      } else {
         // The failure is logged with the response code and message appended.
         SessionTag.INSTANCE.info(StringCipher.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 76) + response.code + StringCipher.decode(new byte[]{}, 21) + response.message, (Throwable)null);
         if (fragment.getListAdapter().getItems().isEmpty()) {
            fragment.getBinding().errorLayout.errorView.setVisibility(View.VISIBLE);
         }
      }

      LifecycleListener scope = fragment.getViewModel().getScope();
      if (scope != null) {
         // The flag mirrors this response: true after any successful refresh, even an empty one,
         // and false after a failure.
         scope.setLoggable(response.isSuccess());
      }

   }
}
