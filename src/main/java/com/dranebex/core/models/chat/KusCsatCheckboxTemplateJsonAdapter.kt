/*
 * Reads and writes a KusCsatCheckboxTemplate as a JSON object through Moshi. fromJson matches each
 * key against the options table, decodes its value with the adapter for that field's type into a
 * local variable, and builds the template only after the object closes. toJson writes all six
 * properties in a fixed order. The per-type adapters are obtained once from the Moshi instance at
 * construction and are shared by both directions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatCheckboxTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatCheckboxTemplate>() {

    /**
     * selectName returns the position of the matching name in this list, and the branches in
     * fromJson depend on that order; for example, "type" yields 3.
     */
    private val options: Options =
        Options.of(
            "id",
            "prompt",
            "isRequired",
            "type",
            "enumeration",
            "enumerationRaw",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")

    /**
     * This is declared nullable because fromJson stores its result directly, so a JSON null for
     * type is kept as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enumeration")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enumerationRaw")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("KusCsatCheckboxTemplate").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatCheckboxTemplate {
        // Each local starts as null, so after the loop a null required field means its key never
        // appeared.
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var enumeration: List<String>? = null
        var enumerationRaw: List<String>? = null
        reader.beginObject()
        // If a key repeats, each occurrence is decoded and assigned, so the last value wins.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                // A key that is present but holds JSON null fails here with unexpectedNull, which
                // is a different error from the missingProperty thrown below for an absent key.
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
            1 -> {
                prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
            }
            2 -> {
                isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
            }
            3 -> {
                type = nullableStringAdapter.fromJson(reader)
            }
            4 -> {
                enumeration = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enumeration", "enumeration", reader)
            }
            5 -> {
                enumerationRaw = nullableListOfStringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown keys are consumed together with their values, so extra fields in the
                // input do not stop parsing.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // The keys id, prompt, isRequired and enumeration are required, so input such as
        // {"id":"a","prompt":"p","isRequired":true} throws missingProperty for enumeration.
        return KusCsatCheckboxTemplate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
            type = type,
            enumeration = enumeration ?: throw Util.missingProperty("enumeration", "enumeration", reader),
            enumerationRaw = enumerationRaw,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: KusCsatCheckboxTemplate?) {
        // A null template cannot be written directly; the caller must wrap this adapter with
        // nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, `value`.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, `value`.isRequired)
        // If type is null, the writer drops both this name and the value unless its serializeNulls
        // setting is enabled.
        writer.name("type")
        nullableStringAdapter.toJson(writer, `value`.type)
        writer.name("enumeration")
        listOfStringAdapter.toJson(writer, `value`.enumeration)
        writer.name("enumerationRaw")
        nullableListOfStringAdapter.toJson(writer, `value`.enumerationRaw)
        writer.endObject()
    }
}
