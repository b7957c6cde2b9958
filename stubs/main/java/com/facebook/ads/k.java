package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Audience Network SDK's settings (not in the first commit, not served):
 * a(hash) registers a test device.
 */
public class k {
    static final Set<String> testDevices = new HashSet<>();

    public static void a(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
