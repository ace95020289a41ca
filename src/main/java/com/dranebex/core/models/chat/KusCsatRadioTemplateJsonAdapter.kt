/*
 * Converts KusCsatRadioTemplate to and from JSON with Moshi. Construction asks the given Moshi
 * instance for one adapter per property kind. fromJson reads fields in any order into local
 * nullable holders and checks the required ones only after the object closes. toJson writes all
 * six properties in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatRadioTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatRadioTemplate>() {
    /**
     * The position of each name here is the index selectName returns, so the branches 0 to 5 in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "prompt",
        "isRequired",
        "type",
        "enumeration",
        "enumerationRaw"
    )
    /**
     * Used for both id and prompt; the last argument is only the field name Moshi puts in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isRequired"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )
    /**
     * Both list adapters ask for the same List<String> type, and either one returns null for a
     * JSON null. This adapter is kept for the required enumeration, where fromJson turns that null
     * into an error.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "enumeration"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "enumerationRaw"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusCsatRadioTemplate").append(')')
    }

    /**
     * For {"id":"a","prompt":"p","isRequired":true,"enumeration":["x"]}, the result has type and
     * enumerationRaw set to null. An explicit null in a required field throws right away, and a
     * missing required field throws after endObject. If a key appears twice, its later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): KusCsatRadioTemplate {
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var enumeration: List<String>? = null
        var enumerationRaw: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "prompt",
                    "prompt",
                    reader
                )

                2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isRequired",
                    "isRequired",
                    reader
                )

                // A JSON null, or leaving the key out, both give a null type.
                3 -> type = nullableStringAdapter.fromJson(reader)

                4 -> enumeration =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enumeration",
                        "enumeration",
                        reader
                    )

                5 -> enumerationRaw = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys need both calls: the reader has to move past the name and its
                    // whole value, which may be nested, before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that is still null here was absent from the JSON, so missingProperty
        // names it.
        return KusCsatRadioTemplate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            isRequired = isRequired
                ?: throw Util.missingProperty("isRequired", "isRequired", reader),
            type = type,
            enumeration = enumeration
                ?: throw Util.missingProperty("enumeration", "enumeration", reader),
            enumerationRaw = enumerationRaw
        )
    }

    override fun toJson(writer: JsonWriter, value: KusCsatRadioTemplate?) {
        // A null value is rejected, not written as JSON null; callers wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("enumeration")
        listOfStringAdapter.toJson(writer, value.enumeration)
        writer.name("enumerationRaw")
        nullableListOfStringAdapter.toJson(writer, value.enumerationRaw)
        writer.endObject()
    }
}
