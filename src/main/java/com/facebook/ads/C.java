/*
 * Relays each event it receives by calling c() on the stored owner.
 */
package com.facebook.ads;

class C extends com.facebook.ads.b.x.e.b.c {

    final F a;

    C(F owner) {
        this.a = owner;
    }

    @Override
    public void a(com.facebook.ads.b.x.e.b.b_2 event) {
        this.a.c();
    }
}
