/*
 * Reacts to a Response2 carrying AppInfo by building one news fragment for the host
 * HotNewsFragment and handing it to its child fragment manager. The app id chooses NewsTTFragment;
 * otherwise appWidgetId chooses NewsSingleFragment or NewsMultiFragment, and the TT and multi
 * fragments receive appWidgetId and source in a Bundle. A failed response or a null payload builds
 * no fragment, and the container view is shown instead. When a fragment is built, the previous one
 * is removed first and the new one is stored in pendingFragment before being placed.
 */
package app.web.detail;

import android.view.View;
import android.os.Bundle;

import app.codec.text.cipher.table.StringLookup;
import app.session.state.SessionTag;
import app.share.model.AppInfo;
import app.media.model2.Response2;
import app.keyboard.files.FragmentResultHelper;
import app.news.binding.WidgetConstants;
import app.news.multi.NewsMultiFragment;
import app.feed.refresh.listeners.NewsSingleFragment;
import app.news.ui.feed.observer.NewsTTFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import support.codec.bytes.table.ByteStrings;

public final class FragmentSwitchObserver implements Observer {
    public final HotNewsFragment host;

    public FragmentSwitchObserver(HotNewsFragment fragment) {
        this.host = fragment;
    }

    // Picks the news fragment that matches the loaded app info and shows it in the container.
    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.host;
        Response2 response2 = (Response2) obj;
        Fragment fragment = null;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNull(hotNewsFragment, ByteStrings.decode(new byte[0], 192));
        Intrinsics.checkNotNullExpressionValue(response2, ByteStrings.decode(new byte[0], 155));
        // Only a successful response can choose a fragment; a failed one falls through with
        // fragment still null.
        if (response2.isSuccess()) {
            AppInfo appInfo = (AppInfo) response2.getPayload();
            if (appInfo == null) {
                // A null payload is only logged through SessionTag, leaving fragment null.
                SessionTag.INSTANCE.info(StringLookup.decode(new byte[0], 200),
                        ByteStrings.decode(new byte[0], 215), null);
            } else if (Intrinsics.areEqual(appInfo.getAppId(), StringLookup.decode(new byte[0], 82))) {
                NewsTTFragment.Companion companion2 = NewsTTFragment.Companion;
                int i = hotNewsFragment.appWidgetId;
                String str = hotNewsFragment.source;
                // Intrinsics.checkNotNull throws if source is null, so this branch needs a source.
                Intrinsics.checkNotNull(str, ByteStrings.decode(new byte[0], 100));
                Bundle bundle = new Bundle();
                bundle.putInt(ByteStrings.decode(new byte[0], 91), i);
                bundle.putString(StringLookup.decode(new byte[0], 156), str);
                fragment = new NewsTTFragment();
                fragment.setArguments(bundle);
            } else {
                int i2 = hotNewsFragment.appWidgetId;
                String str2;
                // appWidgetId 1 selects the single fragment; any other value, for example 3,
                // builds a NewsMultiFragment whose bundle carries 3.
                if (i2 == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(hotNewsFragment.source, null);
                } else {
                    NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                    str2 = hotNewsFragment.source;
                    Intrinsics.checkNotNull(str2, StringLookup.decode(new byte[0], 197));
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(ByteStrings.decode(new byte[0], 82), i2);
                    bundle2.putString(ByteStrings.decode(new byte[0], 230), str2);
                    fragment = new NewsMultiFragment();
                    fragment.setArguments(bundle2);
                }
            }
        }
        if (fragment != null) {
            // The current child is removed before the new fragment is recorded and submitted.
            hotNewsFragment.removeFragment();
            hotNewsFragment.pendingFragment = fragment;
            // The container view is hidden while a fragment is placed; it becomes visible only on
            // the path where no fragment was built.
            hotNewsFragment.getBinding().containerView.setVisibility(View.GONE);
            FragmentResultHelper fragmentResultHelper = FragmentResultHelper.INSTANCE;
            FragmentManager childFragmentManager = hotNewsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringLookup.decode(new byte[0], 100));
            // FragmentResultHelper receives the child manager, the new fragment and the
            // container_layout id, with an empty string as the last argument.
            fragmentResultHelper.handleResult(childFragmentManager, fragment, WidgetConstants.container_layout, "");
            return;
        }
        // Reached only when the response failed or carried no AppInfo.
        hotNewsFragment.getBinding().containerView.setVisibility(View.VISIBLE);
    }
}
