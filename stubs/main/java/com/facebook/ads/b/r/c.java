package com.facebook.ads.b.r;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): the core's error;
 * a() is its message.
 */
public class c {
    private final String message;

    public c(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
