/*
 * A chainable contract for building an event. Setters return the wrapper so calls can be strung
 * together, getContext and getOnceMap expose the two property maps, and getEventName gives the
 * event's name.
 */
package com.eldevan.mountainview.utils.mixpanel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;

public interface ContextualMixpanelWrapper {
    ContextualMixpanelWrapper putObs(String key, Observable<String> observable);

    ContextualMixpanelWrapper put(String key, Object value);

    ContextualMixpanelWrapper putIfAbsent(String key, Object value);

    ContextualMixpanelWrapper appendTrackingArgs(@Nullable Trackable trackable);

    Map<String, Object> getContext();

    String getEventName();

    ContextualMixpanelWrapper appendTrackingArgs(PrefixedTrackable trackable, String prefix);

    /**
     * Writes to the separate map returned by getOnceMap, not to getContext.
     */
    ContextualMixpanelWrapper putOnce(String key, Object value);

    ContextualMixpanelWrapper putAll(@NonNull Map<String, ? extends Object> m);

    ContextualMixpanelWrapper putAll(JsonObject jsonObject);

    Map<String, Object> getOnceMap();
}
