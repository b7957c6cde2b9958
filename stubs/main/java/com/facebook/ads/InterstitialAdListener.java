package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit, not served): interstitial
 * callbacks, d(ad) displayed and e(ad) dismissed besides those of j.
 */
public interface InterstitialAdListener extends j {
    void d(Ad ad);

    void e(Ad ad);
}
