package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (no ad network is reached here): each callback does nothing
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
