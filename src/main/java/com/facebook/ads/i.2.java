/*
 * Visibility callback for an icon view that reports each change to the ad's model as a(visible,
 * true).
 */
package com.facebook.ads;

class i implements com.facebook.ads.b.x.b.h {

    final AdIconView b;
    final NativeAdBase a;

    i(AdIconView iconView, NativeAdBase ad) {
        this.b = iconView;
        this.a = ad;
    }

    @Override
    public void a(boolean visible) {
        this.a.a().a(visible, true);
    }
}
