/*
 * Gson asks this factory for an adapter for each type it meets. The factory tests the raw type
 * against four AutoValue models in a fixed order and returns that model's own static adapter, or
 * null so that Gson tries its other factories.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.v2.AppStateRequest;
import com.eldevan.mountainview.models.v2.LaunchState;
import com.eldevan.mountainview.models.v2.auth.RefreshTokenRequest;
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse;

/**
 * Supplies the type adapters of the app's AutoValue models.
 */
public final class AutoValueGson_AutoValueTypeAdapterFactory extends AutoValueTypeAdapterFactory {

    public AutoValueGson_AutoValueTypeAdapterFactory() {}

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();

        // isAssignableFrom also matches subclasses of each model, so a generated subclass that
        // Gson asks for gets the same adapter.
        if (Alert.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Alert.typeAdapter(gson);
        }
        if (RefreshTokenRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RefreshTokenRequest.typeAdapter(gson);
        }
        if (LaunchState.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LaunchState.typeAdapter(gson);
        }
        if (AppStateRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AppStateRequest.typeAdapter(gson);
        }
        if (ProfilePictureResponse.class.isAssignableFrom(rawType)) {
            // ProfilePictureResponse gets no adapter of its own: getDelegateAdapter skips this
            // factory and returns the adapter that Gson's remaining factories supply.
            return gson.getDelegateAdapter(this, type);
        }
        return null;
    }
}
