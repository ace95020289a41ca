/*
 * Reads and writes KusCsatTextTemplate as a JSON object through Moshi. fromJson reads the object
 * once and stores id, prompt and isRequired in nullable locals, rejecting explicit nulls. After
 * endObject it throws for any of those three that never appeared. The type key is optional, so
 * null and absent both leave it null. This adapter never reads or writes the superclass template
 * kind, because the constructor supplies it.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class KusCsatTextTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatTextTemplate>() {
    /**
     * selectName returns indices in this order: 0 id, 1 prompt, 2 isRequired, 3 type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired", "type")
    /**
     * This non-null String adapter is shared by id and prompt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")
    /**
     * Used for the nullable type field; unlike the other fields, its result is stored without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): KusCsatTextTemplate {
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    prompt = this.stringAdapter.fromJson(reader)
                    if (prompt == null) {
                        throw Util.unexpectedNull("prompt", "prompt", reader)
                    }
                }
                2 -> {
                    isRequired = this.booleanAdapter.fromJson(reader)
                    if (isRequired == null) {
                        throw Util.unexpectedNull(
                            "isRequired",
                            "isRequired",
                            reader
                        )
                    }
                }
                // A JSON null, or a later duplicate key, simply replaces the value; no check
                // follows because type may be null.
                3 -> type = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type has no check here, so a missing type key produces a template whose type is null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (prompt == null) {
            throw Util.missingProperty("prompt", "prompt", reader)
        }
        if (isRequired == null) {
            throw Util.missingProperty("isRequired", "isRequired", reader)
        }
        return KusCsatTextTemplate(id, prompt, isRequired, type)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KusCsatTextTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("prompt")
        this.stringAdapter.toJson(writer, value_.prompt)
        writer.name("isRequired")
        this.booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("type")
        // When type is null, the writer's serializeNulls setting decides whether the name is
        // written with null or dropped.
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the closing
        // parenthesis.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("KusCsatTextTemplate").append(')')
        return sb.toString()
    }
}
