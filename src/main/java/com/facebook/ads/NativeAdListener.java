package com.facebook.ads;

/**
 * Adds f, called through I.a().
 */
public interface NativeAdListener extends j {

    void f(Ad ad);
}
