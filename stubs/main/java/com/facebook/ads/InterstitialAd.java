package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's interstitial (not in the first commit, not served;
 * nothing goes to a network). c() (load) serves a placeholder test ad: "loaded" is posted on the
 * main looper and b() (is loaded) is then true; d() (show) reports "displayed" and "dismissed" and
 * clears b(); a() (destroy) drops the listener.
 */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void a() {
        listener = null;
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.a(this);
            }
        });
    }

    public void d() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.d(this);
            listener.e(this);
        }
    }
}
