package com.facebook.ads.b.u.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): opens an ad's link
 * in a browser.
 */
public class g {
    public static void a(g opener, Context context, Uri uri, String clientToken) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
