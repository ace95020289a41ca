// Stand-in for play-services-wallet (not served by any registry): only what the app's own files call.
package com.google.android.gms.wallet;

public final class WalletConstants {
    /** The live Google Pay environment (1, as TestGooglePayActivity passes it). */
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
