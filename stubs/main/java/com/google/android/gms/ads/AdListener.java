package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (the SDK is not served): each callback does nothing
 * until overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
