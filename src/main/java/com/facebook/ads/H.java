package com.facebook.ads;

import android.view.View;

final class H implements com.facebook.ads.b.q.m.c {

    H() {
    }

    @Override
    public boolean a(View view) {
        // Views matched here belong to the ad frame itself, F, the AdChoices view AdChoicesView or hscroll
        // b_2.
        return view instanceof F || view instanceof AdChoicesView || view instanceof com.facebook.ads.internal.view.hscroll.b_2;
    }
}
