package com.facebook.ads;

/**
 * Adds onMediaDownloaded, called through I.a().
 */
public interface NativeAdListener extends AdListener {

    /**
     * Implementers must supply this on top of the AdListener callbacks.
     */
    void onMediaDownloaded(Ad ad);
}
