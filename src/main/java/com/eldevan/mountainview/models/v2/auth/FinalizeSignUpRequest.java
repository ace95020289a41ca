/*
 * Abstract sign-up finalization request with five string fields, created through create and read
 * or written as JSON through typeAdapter.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FinalizeSignUpRequest {
    public static FinalizeSignUpRequest create(String userId, String deviceId, String firstName, String surname, String email) {
        return new AutoValue_FinalizeSignUpRequest (
            userId,
            deviceId,
            firstName,
            surname,
            email);
    }

    public static TypeAdapter<FinalizeSignUpRequest> typeAdapter(Gson gson) {
        // No defaults are set here, so any key absent from the JSON reads as null.
        return new AutoValue_FinalizeSignUpRequest.GsonTypeAdapter(gson);
    }

    public abstract String userId();
    public abstract String deviceId();
    public abstract String firstName();
    public abstract String surname();
    public abstract String email();
}
