/*
 * Holds loaded interstitial ads in a SparseArray keyed by ad param id.
 */
package app.ad.kuaishou.agent;

import android.util.SparseArray;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialHolder {
    public SparseArray<KsInterstitialAd> ads = new SparseArray<>();
}
