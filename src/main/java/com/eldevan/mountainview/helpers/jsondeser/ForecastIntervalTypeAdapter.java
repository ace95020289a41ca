/*
 * Gson adapter for ForecastInterval.State. It writes a constant's name, such as "DANGER", and
 * reads a JSON string by upper-casing it with Locale.US, so "danger" reads back as DANGER.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.forecast.ForecastInterval;

import java.io.IOException;
import java.util.Locale;

public class ForecastIntervalTypeAdapter extends TypeAdapter<ForecastInterval.State> {
    @Override
    public void write(JsonWriter out, ForecastInterval.State value) throws IOException {
        out.value(value.toString());
    }

    @Override
    public ForecastInterval.State read(JsonReader in) throws IOException {
        try {
            // nextString requires the current token to be a string or a number.
            return ForecastInterval.State.valueOf(in.nextString().toUpperCase(Locale.US));
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized recommendation encountered in forecast");
        }
    }
}
