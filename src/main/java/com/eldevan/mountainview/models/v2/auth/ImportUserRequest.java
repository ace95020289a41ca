/*
 * Immutable value pairing a device id with a refresh token. It is built through create, and
 * typeAdapter exposes the nested Gson adapter so Gson can serialize it.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ImportUserRequest {
    public abstract String deviceId();

    public abstract String refreshToken();

    public static ImportUserRequest create(String deviceId, String refreshToken) {
        return new AutoValue_ImportUserRequest(deviceId, refreshToken);
    }

    /**
     * Each call builds a new adapter from the given Gson.
     */
    public static TypeAdapter<ImportUserRequest> typeAdapter(Gson gson) {
        return new AutoValue_ImportUserRequest.GsonTypeAdapter(gson);
    }
}
