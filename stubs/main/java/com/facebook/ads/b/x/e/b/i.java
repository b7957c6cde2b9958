package com.facebook.ads.b.x.e.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a subscriber to
 * the video event h.
 */
public abstract class i {
    public abstract void a(h event);
}
