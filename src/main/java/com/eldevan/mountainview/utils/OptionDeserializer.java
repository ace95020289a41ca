/*
 * Gson reads JSON null as none(); any other element is deserialized as the option's type argument
 * and wrapped with Option.of, so a null result also gives none().
 */
package com.eldevan.mountainview.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionDeserializer implements JsonDeserializer<Option<?>> {
    @Override
    public Option<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The type must be parameterized, so Option<String> yields String; a raw Option type is
        // not a ParameterizedType and the cast fails.
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[0];
        return json instanceof JsonNull ? Option.none() : Option.of(context.deserialize(json, valueType));
    }
}
