package com.facebook.ads;

/**
 * Adapts the library's callbacks to K and always passes the wrapping J, not the library object.
 */
class I implements com.facebook.ads.b.q.p {

    final K a;
    final J b;

    I(J ad, K listener) {
        this.b = ad;
        this.a = listener;
    }

    @Override
    public void a() {
        this.a.f(this.b);
    }

    @Override
    public void a(com.facebook.ads.b.r.c error) {
        // The library error is converted through h.a before it reaches the listener.
        this.a.a(this.b, h.a(error));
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
