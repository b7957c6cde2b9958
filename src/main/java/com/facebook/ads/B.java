/*
 * Relays each event it receives by calling h() on the stored owner.
 */
package com.facebook.ads;

class B extends com.facebook.ads.b.x.e.b.q {

    final F a;

    B(F owner) {
        this.a = owner;
    }

    @Override
    public void a(com.facebook.ads.b.x.e.b.p event) {
        this.a.h();
    }
}
