package com.facebook.ads.b.r;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): ad types.
 */
public enum h {
    NATIVE_UNKNOWN
}
