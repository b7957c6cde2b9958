package com.facebook.ads.b.u.a;

import android.view.View;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): tags that mark the
 * SDK's own views; a(view, tag) sets one.
 */
public enum m {
    INTERNAL_AD_CHOICES_ICON;

    public static void a(View view, m tag) {
        view.setTag(tag);
    }
}
