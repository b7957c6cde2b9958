package com.facebook.ads.b.q;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): an image of an ad,
 * b() its width and c() its height.
 */
public class o {
    private final int width;
    private final int height;

    o(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int b() {
        return width;
    }

    public int c() {
        return height;
    }
}
