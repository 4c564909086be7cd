package adsdk.platform.adapter.kuaishou;

import ad.core.AdParam;
import app.ad.kuaishou.agent.InterstitialAdListener2;
import app.ad.kuaishou.agent.InterstitialHolder;

/** Forwards a shown Kuaishou interstitial's events to its AdParam (InterstitialAdListener2). */
public class InterstitialInteractionListener extends InterstitialAdListener2 {
    public InterstitialInteractionListener(InterstitialHolder holder, AdParam adParam) {
        super(holder, adParam);
    }
}
