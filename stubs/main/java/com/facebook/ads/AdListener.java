package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): the listener base,

 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
