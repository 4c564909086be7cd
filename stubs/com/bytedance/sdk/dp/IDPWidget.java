package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for the ByteDance content SDK's widget (a news page it makes): hands out the page's fragment. */
public interface IDPWidget {
    Fragment getFragment();
}
