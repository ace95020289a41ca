/*
 * Abstract API error value holding a code and an optional message, created through create and read
 * from JSON through typeAdapter.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

public abstract class Error {
    public static Error create(String code, Option<String> message) {
        return new AutoValue_Error (
            code,
            message);
    }

    public static TypeAdapter<Error> typeAdapter(Gson gson) {
        // A missing "message" key reads as none. A missing "code" key stays null.
        return new AutoValue_Error.GsonTypeAdapter(gson).setDefaultMessage(Option.<String>none());
    }

    public abstract String code();

    public abstract Option<String> message();
}
