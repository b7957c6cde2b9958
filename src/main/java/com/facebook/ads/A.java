/*
 * Relays each event it receives by calling e() on the stored owner.
 */
package com.facebook.ads;

class A extends com.facebook.ads.b.x.e.b.i {

    final F a;

    A(F owner) {
        this.a = owner;
    }

    @Override
    public void a(com.facebook.ads.b.x.e.b.h event) {
        this.a.e();
    }
}
