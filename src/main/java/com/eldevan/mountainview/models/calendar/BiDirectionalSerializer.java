/*
 * Combines Gson's serializer and deserializer interfaces into one type, so a single object, such
 * as the one from ApiMonth.getGsonWrapper(), handles both directions for a type.
 */
package com.eldevan.mountainview.models.calendar;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public interface BiDirectionalSerializer<T> extends JsonSerializer<T>, JsonDeserializer<T> {
    @Override
    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);

    @Override
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}
