/*
 * Serializes a Some's value through Gson under the option's type argument and returns that
 * element. For a None, flatMap gives none(), whose orNull is null, so Java null is returned for
 * Gson to handle.
 */
package com.eldevan.mountainview.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.functions.Func1;

public final class OptionSerializer implements JsonSerializer<Option<?>> {
    @Override
    public JsonElement serialize(Option<?> src, Type type, JsonSerializationContext context) {
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // The serialized element is wrapped by OptionMapFunc kind 0, so a null element also leads
        // to none() and a null return.
        return (JsonElement) src.flatMap(new OptionMapFunc(new Func1() {
            @Override
            public final Object call(Object it) {
                return context.serialize(it, valueType);
            }
        }, 0)).orNull;
    }
}
