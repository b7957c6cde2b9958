/*
 * Native ad subclass whose protected constructor builds the base with a null model.
 */
package com.facebook.ads;

public class L extends NativeAdBase {

    protected L() {
        super((com.facebook.ads.b.q.m) null);
    }

}
