/*
 * Native ad type that passes view registration and field lookups to the library model from
 * NativeAdBase.a(). The public constructor tags the ad type. The package constructor wraps an
 * existing model, and v() uses it to wrap child models.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
        // Sets the model's ad type to NATIVE_UNKNOWN right after the base creates the model.
        this.a(com.facebook.ads.b.r.h.NATIVE_UNKNOWN);
    }

    NativeAd(com.facebook.ads.b.q.m nativeAd) {
        super(nativeAd);
    }

    /**
     * Gives this ad to the media and icon views first, skipping nulls, then registers the root
     * view, passing the explicit view list when one is given.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> views) {
        if(mediaView != null) {
            mediaView.setNativeAd(this);
        }

        if(adIconView != null) {
            adIconView.setNativeAd(this);
        }

        if(views != null) {
            this.a().a(view, mediaView, views);
        } else {
            this.a().a(view, mediaView);
        }
    }

    String r() {
        return this.a().a();
    }

    String s() {
        return this.a().b();
    }

    String t() {
        return this.a().c();
    }

    /**
     * Maps the model's state through O.a, which turns null or unmatched values into DEFAULT.
     */
    O u() {
        return O.a(this.a().d());
    }

    /**
     * Returns null rather than an empty list when there are no children, and wraps each child in a
     * new NativeAd.
     */
    List<NativeAd> v() {
        if(this.a().e() == null) {
            return null;
        } else {
            ArrayList<NativeAd> nativeAds = new ArrayList<>();
            Iterator<com.facebook.ads.b.q.m> iterator = this.a().e().iterator();

            while(iterator.hasNext()) {
                com.facebook.ads.b.q.m nativeAd = iterator.next();
                nativeAds.add(new NativeAd(nativeAd));
            }

            return nativeAds;
        }
    }
}
