/*
 * Converts Nationality to and from a JSON object with one "country" string, treating a missing,
 * null or empty country as no nationality in both directions.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.eldevan.mountainview.booking.passengers.api.Nationality
import java.lang.reflect.Type

class PersonNationalityDeser: JsonDeserializer<Nationality?>, JsonSerializer<Nationality?> {

    override fun deserialize(
        element: JsonElement?,
        type: Type,
        deserializationContext: JsonDeserializationContext
    ): Nationality? = element?.let {
        // A JSON null or absent country gives null, and so does "" through isNullOrEmpty.
        val country: String? = element.asJsonObject.get("country")?.takeUnless { it.isJsonNull }?.asString
        if (country.isNullOrEmpty()) null else Nationality(country)
    }

    /**
     * Nationality("") serializes to null, the same as a null input, while Nationality("FR")
     * becomes {"country":"FR"}.
     */
    override fun serialize(person: Nationality?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement? =
        person?.takeIf { it.country.isNotEmpty() }?.let {
            JsonObject().apply {
                addProperty("country", it.country)
            }
        }
}
