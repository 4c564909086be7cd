/*
 * Responds to each Boolean value delivered to this Observer for NewsTTFragment. When the flag
 * check passes, it hides the loading view and builds a DPSdk news widget from the view model's
 * parameters. The widget's fragment is then handed to FragmentResultHelper with the child fragment
 * manager and the container_layout id. Otherwise it runs the SDK initializer with the fragment's
 * context and the view model's title.
 */
package app.news.ui.feed.observer;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.keyboard.files.FragmentResultHelper;
import app.news.reader.client.R;
import app.ad.callback.DpSdkInitializer;

public final class NewsVisibilityObserver implements Observer {
    public final NewsTTFragment fragment;

    public NewsVisibilityObserver(NewsTTFragment newsTTFragment) {
        this.fragment = newsTTFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTTFragment newsTTFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsTTFragment.Companion companion = NewsTTFragment.Companion;
        Intrinsics.checkNotNull(newsTTFragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 164));
        if (app.text.flags.codec.BooleanDecoder.decodeBoolean(new byte[]{}, 88, bool)) {
            newsTTFragment.getBinding().loadingView.setVisibility(View.GONE);
            NewsTTViewModel newsTTViewModel = newsTTFragment.getViewModel();
            int i = newsTTFragment.tabIndex;
            Objects.requireNonNull(newsTTViewModel);
            IDPWidget createNewsOneTab;
            // A tabIndex of 1 selects the single-tab widget. Any other value, including 0, builds
            // the multi-tab widget. Both use the same buildNewsParams result.
            if (i == 1) {
                createNewsOneTab = DPSdk.factory().createNewsOneTab(newsTTViewModel.buildNewsParams());
                Intrinsics.checkNotNullExpressionValue(createNewsOneTab, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 32));
            } else {
                createNewsOneTab = DPSdk.factory().createNewsTabs(newsTTViewModel.buildNewsParams());
                Intrinsics.checkNotNullExpressionValue(createNewsOneTab, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 193));
            }
            // The widget exposes its UI as a Fragment. It goes through the child fragment manager,
            // so it is tied to this fragment's lifecycle.
            Fragment fragment = createNewsOneTab.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 250));
            FragmentResultHelper fragmentResultHelper = FragmentResultHelper.INSTANCE;
            FragmentManager childFragmentManager = newsTTFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 21));
            fragmentResultHelper.handleResult(childFragmentManager, fragment, R.id.container_layout, "");
            return;
        }
        // When the check fails, this call only initializes the SDK and builds no widget.
        DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
        Context requireContext = newsTTFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 141));
        DpSdkInitializer.initSdk(requireContext, newsTTFragment.getViewModel().getTitle());
    }
}
