/*
 * Rebuilds the tabs of the multi-tab news fragment each time a new tab-list response reaches this
 * Observer. A successful, non-empty payload becomes the pager adapter's items. Every tab in the
 * TabLayout then gets a custom scalable title view built from the matching AuthPair's token. A
 * failed or empty response leaves the existing items in place and shows the empty view only if the
 * adapter has nothing to display. A failure also raises a short toast. The recycler view is hidden
 * on every update before any branch runs.
 */
package app.news.multi;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.media.model2.Response2;
import app.share.model.AuthPair;
import app.news.reader.client.R;
import app.ad.callback.NewsRouter;
import com.app.apiimpl.news.view.ScalableTextView;

public final class TabsDataObserver implements Observer {
    public final NewsMultiFragment fragment;

    public TabsDataObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        NewsMultiFragment newsMultiFragment = this.fragment;
        Response2 response2 = (Response2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNull(newsMultiFragment, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 52));
        Intrinsics.checkNotNullExpressionValue(response2, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 180));
        newsMultiFragment.getBinding().recyclerView.setVisibility(View.GONE);
        if (response2.isSuccess()) {
            List list = (List) response2.getPayload();
            // A null payload counts as empty, so a successful response without data drops to the
            // empty-view check below.
            z = list == null || list.isEmpty();
            if (!z) {
                // The adapter is attached on the first non-empty payload. Later updates reuse it
                // and only replace its items.
                if (newsMultiFragment.getBinding().viewPager.getAdapter() == null) {
                    newsMultiFragment.getBinding().viewPager.setAdapter(newsMultiFragment.getAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter adapter = newsMultiFragment.getAdapter();
                adapter.items = list;
                adapter.notifyDataSetChanged();
                // The tab count is read after the adapter update, so the loop walks the tabs
                // present at that point.
                int tabCount = newsMultiFragment.getBinding().tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    // Walks indices 0 to tabCount-1. With 3 tabs it handles 0, 1 and 2, then
                    // returns when i2 reaches 3. list2.get(i) requires the item list to have at
                    // least as many entries as there are tabs.
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = newsMultiFragment.getBinding().tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<AuthPair> list2 = newsMultiFragment.getAdapter().items;
                            AuthPair authPair = list2 == null ? null : list2.get(i);
                            if (authPair != null) {
                                tabAt.setText(authPair.getToken());
                                NewsRouter newsRouter = NewsRouter.INSTANCE;
                                Context requireContext = newsMultiFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 146));
                                Intrinsics.checkNotNull(requireContext, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 55));
                                Intrinsics.checkNotNull(authPair, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 59));
                                // Each tab gets a fresh view with no attribute set and default
                                // style, so its look comes only from the calls below. The color
                                // state list lets the title color change with the view's state.
                                ScalableTextView scalableTextView = new ScalableTextView(requireContext, null, 0);
                                scalableTextView.setText(authPair.getToken());
                                // Fix the tab title at 18sp, scaled by the sizer's factor
                                scalableTextView.setBaseTextSize(18.0F);
                                scalableTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                tabAt.setCustomView(scalableTextView);
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                }
                return;
            }
            // This is a successful but empty response. Tabs loaded earlier stay on screen, and the
            // empty view appears only when the adapter holds no items at all.
            List list3 = newsMultiFragment.getAdapter().items;
            if (list3 == null) {
                z = true;
            } else {
                z = list3.isEmpty();
            }
            if (z) {
                newsMultiFragment.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The failure path repeats the empty-view rule, so an earlier good tab list stays visible
        // after a failed refresh.
        List list4 = newsMultiFragment.getAdapter().items;
        if (list4 == null) {
            z = true;
        } else {
            z = list4.isEmpty();
        }
        if (z) {
            newsMultiFragment.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
        }
        // Duration 0 is Toast.LENGTH_SHORT. The toast shows on every failed response, even when
        // old tabs remain visible.
        Toast.makeText(newsMultiFragment.requireContext(), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 227), 0).show();
    }
}
