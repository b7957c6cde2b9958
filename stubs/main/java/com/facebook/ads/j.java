package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit, not served): the listener base,
 * a(ad) loaded, b(ad) clicked, c(ad) impression.
 */
public interface j {
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);
}
