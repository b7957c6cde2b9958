package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a load error with
 * its message.
 */
public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    static AdError a(com.facebook.ads.b.r.c error) {
        return new AdError(error.a());
    }

    public String getErrorMessage() {
        return message;
    }
}
