package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): interstitial
 * callbacks, besides those of AdListener.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
