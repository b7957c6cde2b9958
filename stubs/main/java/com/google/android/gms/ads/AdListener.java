package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (the SDK is not served): a() closed, c() left the app,
 * d() loaded, e() opened; each does nothing until overridden.
 */
public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
