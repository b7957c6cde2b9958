package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK's video view (not in the first commit): the
 * target of the event forwarders A to E; h is the ad it plays. The placeholder ad has no video, so
 * the events change nothing.
 */
class F extends View {
    NativeAd h;

    F(Context context) {
        super(context);
    }

    void c() {
    }

    void d() {
    }

    void e() {
    }

    void h() {
    }

    void i() {
    }
}
