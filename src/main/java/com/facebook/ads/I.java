package com.facebook.ads;

/**
 * Adapts the library's callbacks to NativeAdListener and always passes the wrapping J, not the library object.
 */
class I implements com.facebook.ads.b.q.p {

    final NativeAdListener a;
    final J b;

    I(J ad, NativeAdListener listener) {
        this.b = ad;
        this.a = listener;
    }

    @Override
    public void a() {
        this.a.f(this.b);
    }

    @Override
    public void a(com.facebook.ads.b.r.c error) {
        // The library error is converted through AdError.a before it reaches the listener.
        this.a.onError(this.b, AdError.a(error));
    }

    @Override
    public void b() {
        this.a.a(this.b);
    }

    @Override
    public void c() {
        this.a.b(this.b);
    }

    @Override
    public void d() {
        this.a.c(this.b);
    }
}
