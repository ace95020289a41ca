// Stand-in for play-services-appindexing (not served by any registry): only the members this app calls.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Tells the index that the user began or stopped viewing something. */
public interface AppIndexApi {
    PendingResult<Status> start(GoogleApiClient client, Action action);

    PendingResult<Status> end(GoogleApiClient client, Action action);
}
