/*
 * Declares the immutable launch-state value with a single boxed firstLaunch flag. create builds it
 * and rejects null, and typeAdapter supplies its Gson adapter.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LaunchState {

    public abstract Boolean firstLaunch();

    public static TypeAdapter<LaunchState> typeAdapter(Gson gson) {
        return new AutoValue_LaunchState.GsonTypeAdapter(gson);
    }

    public static LaunchState create(Boolean firstLaunch) {
        return new AutoValue_LaunchState(firstLaunch);
    }
}
