/*
 * Holds an app target's three link URIs (deep link, redirect and deferred), which are read from
 * and written to JSON through the Gson adapter.
 */
package com.eldevan.mountainview.models.moscow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;

@com.google.auto.value.AutoValue
public abstract class AppTargetLinks {

    public abstract URI deepLink();

    public abstract URI redirect();

    public abstract URI deferred();

    public static TypeAdapter<AppTargetLinks> typeAdapter(Gson gson) {
        return new AutoValue_AppTargetLinks.GsonTypeAdapter(gson);
    }
}
