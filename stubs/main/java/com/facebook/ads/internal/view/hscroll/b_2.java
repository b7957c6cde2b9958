package com.facebook.ads.internal.view.hscroll;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): its horizontal
 * scroll view of ads.
 */
public class b_2 extends View {
    public b_2(Context context) {
        super(context);
    }
}
