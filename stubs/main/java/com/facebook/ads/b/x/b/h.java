package com.facebook.ads.b.x.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): told when a view
 * of the ad shows or hides.
 */
public interface h {
    void a(boolean visible);
}
