// Stand-in for play-services-wallet (not served by any registry): Google Pay is never available here.
package com.google.android.gms.wallet;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    PaymentsClient() {
    }

    /** Always answers not ready: there is no Google Pay service to ask. */
    @NonNull
    public Task<Boolean> isReadyToPay(@NonNull IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }
}
