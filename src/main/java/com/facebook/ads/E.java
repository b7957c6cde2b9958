/*
 * On each event, calls a(false, true) on h's a() when h is set, then d() on the owner.
 */
package com.facebook.ads;

class E extends com.facebook.ads.b.x.e.b.e {

    final F a;

    E(F owner) {
        this.a = owner;
    }

    @Override
    public void a(com.facebook.ads.b.x.e.b.d event) {
        if(this.a.h != null) {
            this.a.h.a().a(false, true);
        }

        this.a.d();
    }
}
