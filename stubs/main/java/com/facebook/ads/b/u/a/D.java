package com.facebook.ads.b.u.a;

import android.content.res.Resources;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): b is the screen
 * density.
 */
public class D {
    public static final float b = Resources.getSystem().getDisplayMetrics().density;
}
