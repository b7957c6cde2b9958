package com.facebook.ads.b.x.e.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a subscriber to
 * the video event v.
 */
public abstract class w {
    public abstract void a(v event);
}
