/*
 * Relays each event it receives by calling i() on the stored owner.
 */
package com.facebook.ads;

class D extends com.facebook.ads.b.x.e.b.w {

    final F a;

    D(F owner) {
        this.a = owner;
    }

    @Override
    public void a(com.facebook.ads.b.x.e.b.v event) {
        this.a.i();
    }
}
