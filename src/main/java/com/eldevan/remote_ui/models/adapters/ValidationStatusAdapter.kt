/*
 * Maps ValidationStatus to a JSON string or null and back for Gson. A null means
 * ValidWhileEditing, an empty string means Valid, and any other string becomes an Error carrying
 * that text.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.eldevan.remote_ui.models.components.Shared.FieldEventValue.ValidationStatus
import java.lang.reflect.Type

class ValidationStatusAdapter :
    JsonSerializer<ValidationStatus>,
    JsonDeserializer<ValidationStatus> {

    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?
    ): ValidationStatus {
        return if (jsonElement == null || jsonElement is JsonNull) {
            ValidationStatus.ValidWhileEditing
        } else if (jsonElement.asJsonPrimitive.asString.isEmpty()) {
            ValidationStatus.Valid
        } else {
            ValidationStatus.Error(jsonElement.asJsonPrimitive.asString)
        }
    }

    override fun serialize(
        src: ValidationStatus?,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?
    ): JsonElement {
        return when (src) {
            ValidationStatus.Valid -> JsonPrimitive("")
            // A Kotlin null status is written the same way as ValidWhileEditing, so it reads back
            // as ValidWhileEditing.
            ValidationStatus.ValidWhileEditing, null -> JsonNull.INSTANCE
            is ValidationStatus.Error -> JsonPrimitive(src.message)
        }
    }
}
