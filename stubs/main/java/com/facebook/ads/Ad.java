package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit, not served): any ad.
 */
public interface Ad {
}
