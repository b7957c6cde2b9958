/*
 * Touch handler for AdChoicesView that consumes each press-down: a press on the collapsed view
 * expands the label, and a press on the expanded view passes on the link.
 */
package com.facebook.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class b_2 implements View.OnTouchListener {

    final AdChoicesView b;
    final NativeAdBase a;

    b_2(AdChoicesView adChoicesView, NativeAdBase ad) {
        this.b = adChoicesView;
        this.a = ad;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions return false and are not consumed.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            // When expanded, a non-empty d() is parsed as a URI and passed with m() to g.a; an
            // empty d() does nothing but the touch is still consumed.
            if(this.b.c) {
                if(!TextUtils.isEmpty(this.b.a.d())) {
                    com.facebook.ads.b.u.c.g.a(new com.facebook.ads.b.u.c.g(), this.b.getContext(), Uri.parse(this.b.a.d()), this.a.m());
                }
            } else {
                this.b.a();
            }

            return true;
        } else {
            return false;
        }
    }
}
