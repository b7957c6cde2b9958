/*
 * Wraps one library model object and routes the public getters and actions to it. The model is
 * either built from a context and placement ID with the view filter from j(), or passed in
 * ready-made by subclasses. Listeners are wrapped in I, so callbacks carry this wrapper rather
 * than the model.
 */
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    private final com.facebook.ads.b.q.m a;

    public NativeAdBase(Context context, String placementId) {
        // The filter from j() matches F, AdChoicesView and hscroll b_2 views.
        this.a = new com.facebook.ads.b.q.m(context, placementId, j());
    }

    NativeAdBase(com.facebook.ads.b.q.m nativeAd) {
        this.a = nativeAd;
    }

    /**
     * Each call returns a new H instance.
     */
    public static com.facebook.ads.b.q.m.c j() {
        return new H();
    }

    com.facebook.ads.b.q.m a() {
        return this.a;
    }

    /**
     * A null view leaves the model unchanged; otherwise c(true) is called on it.
     */
    void a(AdIconView adIconView) {
        if(adIconView != null) {
            this.a.c(true);
        }
    }

    /**
     * Passes the flag's library scope and null; a null flag throws NullPointerException at b().
     */
    public void loadAd(MediaCacheFlag cacheFlag) {
        this.a.a(cacheFlag.b(), null);
    }

    /**
     * A null listener makes no call to the model.
     */
    public void setAdListener(NativeAdListener listener) {
        if(listener != null) {
            this.a.a(new I(this, listener));
        }
    }

    /**
     * A null view leaves the model unchanged; otherwise b(true) is called on it.
     */
    void a(MediaView mediaVisible) {
        if(mediaVisible != null) {
            this.a.b(true);
        }
    }

    void a(com.facebook.ads.b.r.h adType) {
        this.a.a(adType);
    }

    public String getAdBodyText() {
        return this.a.o();
    }

    public String getAdCallToAction() {
        return this.a.p();
    }

    public String d() {
        return this.a.t();
    }

    public String e() {
        return this.a.u();
    }

    /**
     * Returns null when m() is null, and otherwise a new a_2 around it on each call.
     */
    public a_2 f() {
        return this.a.m() == null?null:new a_2(this.a.m());
    }

    public String getAdSocialContext() {
        return this.a.q();
    }

    public String getAdvertiserName() {
        return this.a.n();
    }

    public String getSponsoredTranslation() {
        return this.a.r();
    }

    com.facebook.ads.b.b.E k() {
        return this.a.i();
    }

    public boolean hasCallToAction() {
        return this.a.k();
    }

    String m() {
        return this.a.f();
    }

    public boolean n() {
        return this.a.j();
    }

    /**
     * Equivalent to loadAd(MediaCacheFlag.ALL).
     */
    public void loadAd() {
        this.loadAd(MediaCacheFlag.ALL);
    }

    public void p() {
        this.a.g();
    }

    public void unregisterView() {
        this.a.h();
    }

    public static class a_2 {

        private final com.facebook.ads.b.q.o a;

        a_2(com.facebook.ads.b.q.o model) {
            this.a = model;
        }
    }

    /**
     * Each flag holds the matching library scope, which loadAd reads through b().
     */
    public static enum MediaCacheFlag {
        NONE(com.facebook.ads.b.q.g.NONE),
        ALL(com.facebook.ads.b.q.g.ALL);

        private final com.facebook.ads.b.q.g d;

        private MediaCacheFlag(com.facebook.ads.b.q.g scope) {
            this.d = scope;
        }

        com.facebook.ads.b.q.g b() {
            return this.d;
        }
    }
}
