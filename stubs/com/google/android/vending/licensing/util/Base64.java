// Stand-in for the License Verification Library's Base64 (never on a registry): encodes with java.util.Base64.
package com.google.android.vending.licensing.util;

public final class Base64 {
    private Base64() {
    }

    /** Standard alphabet, padded, on one line. */
    public static String encode(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
