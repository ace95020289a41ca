/*
 * Gson type adapter factory whose static create() returns an
 * AutoValueGson_AutoValueTypeAdapterFactory instance, the subclass that must supply the per-type
 * create(Gson, TypeToken) overload.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public abstract class AutoValueTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public abstract <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type);

    public static AutoValueTypeAdapterFactory create() {
        return new AutoValueGson_AutoValueTypeAdapterFactory();
    }
}
