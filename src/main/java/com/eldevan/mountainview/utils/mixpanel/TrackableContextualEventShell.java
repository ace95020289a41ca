/*
 * Holds a mutable map of tracking properties and implements both the trackable and the
 * property-wrapper interfaces over that one map. It can be filled through put-style calls and
 * later copied into another wrapper through trackingArgs. Every value stored by put, putIfAbsent
 * and both putAll overloads is passed through SanitizerKt.sanitize first. The nested Converter
 * lets Parceler move the map through a Parcel: it writes each value into a Bundle as a
 * Parceler-wrapped Parcelable or, failing that, as a Serializable, and builds a new shell from the
 * Bundle on the way back.
 */
package com.eldevan.mountainview.utils.mixpanel;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eldevan.logger.Logger;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.PrefixedTrackable;
import com.eldevan.tracking.event.Trackable;
import com.eldevan.tracking.utils.SanitizerKt;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelConverter;
import org.parceler.Parcels;

@Parcel(converter = TrackableContextualEventShell.Converter.class)
class TrackableContextualEventShell implements Trackable, ContextualMixpanelWrapper {

    /**
     * Shared by reads and writes; the map-taking constructor stores the caller's map itself, so
     * later puts change that same map.
     */
    public HashMap<String, Object> context;

    public TrackableContextualEventShell() {
        this.context = new HashMap<>();
    }

    @ParcelConstructor
    public TrackableContextualEventShell(HashMap<String, Object> context) {
        this.context = context;
    }

    @Override
    public String getEventName() {
        return "NOT_AN_EVENT";
    }

    @Override
    public Map<String, Object> getOnceMap() {
        return Collections.emptyMap();
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper shell) {
        // Copies the whole context into the given wrapper through its putAll and returns whatever
        // that call returns, not this shell.
        return shell.putAll(context);
    }

    @Override
    public Map<String, Object> getContext() {
        return context;
    }

    @Override
    public ContextualMixpanelWrapper put(String propertyName, Object value) {

        context.put(propertyName, SanitizerKt.sanitize(value));

        return this;
    }

    @Override
    public ContextualMixpanelWrapper putOnce(String propertyName, Object value) {
        return this;
    }

    @Override
    public ContextualMixpanelWrapper putIfAbsent(String propertyName, Object value) {
        // A key already present is kept even when its value is null, since the test is containsKey
        // rather than a null check.
        if (!context.containsKey(propertyName)) {
            context.put(propertyName, SanitizerKt.sanitize(value));
        }

        return this;
    }

    @Override
    public ContextualMixpanelWrapper appendTrackingArgs(Trackable trackable) {
        // A null trackable is ignored; otherwise the trackable writes its arguments back into this
        // shell, so they land in context.
        if (trackable != null) { trackable.trackingArgs(this); };
        return this;
    }

    @Override
    public ContextualMixpanelWrapper appendTrackingArgs(PrefixedTrackable trackable, String prefix) {
        if (trackable != null) { trackable.trackingArgs(this, prefix); };
        return this;
    }

    @Override
    public ContextualMixpanelWrapper putAll(Map<String, ?> other) {

        for (Map.Entry<String, ?> entry : other.entrySet()) {
            context.put(entry.getKey(), SanitizerKt.sanitize(entry.getValue()));
        }

        return this;
    }

    @Override
    public ContextualMixpanelWrapper putAll(JsonElement jsonElement) {

        // Only JSON objects contribute entries; arrays, primitives and JsonNull leave the context
        // unchanged.
        if (jsonElement instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject)jsonElement).entrySet()) {
                context.put(entry.getKey(), SanitizerKt.sanitize(entry.getValue()));
            }
        }

        return this;
    }

    public static class Converter implements ParcelConverter<TrackableContextualEventShell> {

        private final static Logger logger = LoggerFactoryKt.getLogger(Converter.class.getSimpleName());

        @Override
        public void toParcel(TrackableContextualEventShell input, android.os.Parcel parcel) {

            Bundle bundle = new Bundle();

            for (Map.Entry<String, Object> e : input.context.entrySet()) {

                try {
                    bundle.putParcelable(e.getKey(), Parcels.wrap(e.getValue()));
                } catch (Exception ex) {

                    // Values that can't be wrapped as a Parcelable fall back to Serializable when possible.
                    if (e.getValue() instanceof Serializable) {
                        bundle.putSerializable(e.getKey(), (Serializable)e.getValue());
                    } else {
                        // Such a value is logged and left out of the Bundle, so it is missing from
                        // the shell that fromParcel rebuilds.
                        logger.e(ex);
                    }
                }
            }

            parcel.writeBundle(bundle);
        }

        @Override
        public TrackableContextualEventShell fromParcel(android.os.Parcel parcel) {

            // The Converter's class loader is passed so the Bundle can load the Parcelable and
            // Serializable classes it holds.
            Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());

            HashMap<String, Object> map = new HashMap<>();

            for (String key : bundle.keySet()) {

                try {
                    Parcelable p = bundle.getParcelable(key);

                    if (p == null) {
                        // Entries stored with putSerializable are not Parcelable, so read them back directly.
                        map.put(key, bundle.getSerializable(key));
                        continue;
                    }

                    Object o = Parcels.unwrap(p);
                    map.put(key, o);
                } catch (Exception e) {
                    // Entries that unwrap cannot handle are read back as Serializable here.
                    map.put(key, bundle.getSerializable(key));
                }
            }

            // The rebuilt map goes to the ParcelConstructor, so the new shell owns this fresh map
            // rather than the one that was written.
            return new TrackableContextualEventShell(map);
        }
    }
}
