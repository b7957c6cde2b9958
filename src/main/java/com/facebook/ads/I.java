package com.facebook.ads;

/**
 * Adapts the library's callbacks to NativeAdListener and always passes the wrapping NativeAdBase, not the library object.
 */
class I implements com.facebook.ads.b.q.p {

    final NativeAdListener a;
    final NativeAdBase b;

    I(NativeAdBase ad, NativeAdListener listener) {
        this.b = ad;
        this.a = listener;
    }

    @Override
    public void a() {
        this.a.onMediaDownloaded(this.b);
    }

    @Override
    public void a(com.facebook.ads.b.r.c error) {
        // The library error is converted through AdError.a before it reaches the listener.
        this.a.onError(this.b, AdError.a(error));
    }

    @Override
    public void b() {
        this.a.onAdLoaded(this.b);
    }

    @Override
    public void c() {
        this.a.onAdClicked(this.b);
    }

    @Override
    public void d() {
        this.a.onLoggingImpression(this.b);
    }
}
