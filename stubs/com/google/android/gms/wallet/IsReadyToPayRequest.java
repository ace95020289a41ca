// Stand-in for play-services-wallet (not served by any registry): only what the app's own files call.
package com.google.android.gms.wallet;

import androidx.annotation.NonNull;

/** A Google Pay readiness request, kept as the JSON it was made from. */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    @NonNull
    public static IsReadyToPayRequest fromJson(@NonNull String json) {
        return new IsReadyToPayRequest(json);
    }
}
