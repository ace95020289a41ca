/*
 * Declares the immutable request describing the app's state: time zone, locale, optional push
 * settings and launch state. create builds an instance, and its constructor throws
 * NullPointerException for any null argument. typeAdapter supplies the Gson adapter that reads and
 * writes the request as a JSON object keyed by the property names.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.device.GcmPushSettings;
import com.eldevan.mountainview.utils.Option;

import org.joda.time.DateTimeZone;

@AutoValue
public abstract class AppStateRequest {

    public abstract DateTimeZone timeZone();
    public abstract String locale();
    public abstract Option<GcmPushSettings> pushSettings();
    public abstract LaunchState launchState();

    public static TypeAdapter<AppStateRequest> typeAdapter(Gson gson) {
        return new AutoValue_AppStateRequest.GsonTypeAdapter(gson);
    }

    public static AppStateRequest create(DateTimeZone timeZone, String locale, Option<GcmPushSettings> pushSettings, LaunchState launchState) {
        return new AutoValue_AppStateRequest(timeZone, locale, pushSettings, launchState);
    }
}
