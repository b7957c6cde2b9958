package com.facebook.ads.b.q;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): what a native ad
 * load caches.
 */
public enum g {
    NONE,
    ALL
}
