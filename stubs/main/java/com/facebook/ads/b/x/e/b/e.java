package com.facebook.ads.b.x.e.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a subscriber to
 * the video event d.
 */
public abstract class e {
    public abstract void a(d event);
}
