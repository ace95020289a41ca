/*
 * A shared base for event contexts: a mutable property map plus a separate map for once-only
 * properties, with chainable setters that all return this. Values come in as plain objects, from
 * Observables, from Trackable objects, or from Gson JsonObjects converted to Java values.
 * Subclasses supply only getEventName.
 */
package com.eldevan.mountainview.utils.mixpanel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eldevan.mountainview.utils.ParcelableBigDecimal;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public abstract class ContextualEventShell implements ContextualMixpanelWrapper {
    Map<String, Object> context;
    /**
     * Kept apart from context. putOnce writes only here, and no method in this class moves entries
     * between the two maps.
     */
    Map<String, Object> onceContext = new HashMap<>();
    /**
     * Stores the caller's map itself, so the caller and this object see each other's changes. A
     * null origin makes every put throw.
     */
    public ContextualEventShell(Map<String, Object> origin) {
        context = origin;
    }

    public ContextualEventShell() {
        this.context = new HashMap<>();
    }

    @Override
    public Map<String, Object> getContext() {
        return context;
    }

    @Override
    public ContextualMixpanelWrapper putObs(String key, Observable<String> observable) {
        // The subscription is not kept. The value lands whenever the Observable emits, possibly
        // after this call returns, and each emission overwrites the same key.
        observable.subscribe(value -> put(key, value));
        return this;
    }

    @Override
    public ContextualMixpanelWrapper put(String key, Object value) {
        context.put(key, value);
        return this;
    }

    @Override
    public ContextualMixpanelWrapper putIfAbsent(String key, Object value) {
        // containsKey is true for a key mapped to null, so a null value already stored is not
        // replaced.
        if (!context.containsKey(key)) {
            context.put(key, value);
        }
        return this;
    }

    @Override
    public ContextualMixpanelWrapper appendTrackingArgs(@Nullable Trackable trackable) {
        if(trackable != null) {
            trackable.trackingArgs(this);
        }
        return this;
    }

    @Override
    public ContextualMixpanelWrapper appendTrackingArgs(PrefixedTrackable trackable, String prefix) {
        // Unlike the one-argument overload, there is no null check here, so a null trackable
        // throws.
        trackable.trackingArgs(this, prefix);
        return this;
    }

    @Override
    public ContextualMixpanelWrapper putOnce(String key, Object value) {
        onceContext.put(key, value);
        return this;
    }

    @Override
    public ContextualMixpanelWrapper putAll(@NonNull Map<String, ? extends Object> map) {
        context.putAll(map);
        return this;
    }

    @Override
    public ContextualMixpanelWrapper putAll(JsonObject jsonObject) {
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // JSON entries overwrite any existing keys with the same name.
            context.put(entry.getKey(), jsonElementToObj(entry.getValue()));
        }
        return this;
    }

    private Object jsonElementToObj(JsonElement element) {
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = (JsonPrimitive)element;
            if(primitive.isBoolean()) {
                return primitive.getAsBoolean();
            } else if (primitive.isNumber()) {
                // Numbers are handed to ParcelableBigDecimal as their string form, so 1.50 arrives
                // as "1.50" rather than being read as a double.
                return new ParcelableBigDecimal(primitive.getAsString());
            } else if (primitive.isString()) {
                return primitive.getAsString();
            }
        } else if (element.isJsonNull()) {
            return null;
        } else if (element.isJsonObject()) {
            // Nested objects are not walked. They become their JSON text, for example {"a":1}.
            return element.toString();
        } else if (element.isJsonArray()) {
            // Arrays become a List, with each element converted by this same method and collected
            // synchronously. An empty array gives an empty list, and an object inside an array
            // still becomes a string.
            return Observable.from(element.getAsJsonArray())
                    .map(childElement -> jsonElementToObj(childElement))
                    .toList()
                    .toBlocking().single();
        }
        return null;
    }

    @Override
    public Map<String, Object> getOnceMap() {
        return this.onceContext;
    }
}
