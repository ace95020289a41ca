/*
 * Converts KusUploadAttachment to and from a JSON object with Moshi, passing each value to an
 * adapter taken from the Moshi instance. Four fields are required and localFileUri may be null or
 * absent. Unknown keys are skipped, and the object is built only after the whole JSON object has
 * been read.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusUploadAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<KusUploadAttachment>() {
    /**
     * selectName returns the index of a matched key in this list, so this order must match the
     * branch numbers in fromJson; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "contentType", "contentLength", "fileBytes", "localFileUri"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "contentLength")
    private val byteArrayAdapter: JsonAdapter<ByteArray?> = moshi.adapter(ByteArray::class.java, emptySet(), "fileBytes")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "localFileUri")


    override fun fromJson(reader: JsonReader): KusUploadAttachment {
        var name: String? = null
        var contentType: String? = null
        var contentLength: Int? = null
        var fileBytes: ByteArray? = null
        var localFileUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // while a key never seen fails later with missingProperty; a repeated key
                // overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType", "contentType", reader
                )
                2 -> contentLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentLength", "contentLength", reader
                )
                3 -> fileBytes = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileBytes", "fileBytes", reader
                )
                // Only localFileUri accepts null, so a null value and an absent key both leave it
                // null.
                4 -> localFileUri = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing one is reported once the
        // whole object has been consumed.
        return KusUploadAttachment(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            contentType = contentType ?: throw Util.missingProperty(
                "contentType", "contentType", reader
            ),
            contentLength = contentLength ?: throw Util.missingProperty(
                "contentLength", "contentLength", reader
            ),
            fileBytes = fileBytes ?: throw Util.missingProperty(
                "fileBytes", "fileBytes", reader
            ),
            localFileUri = localFileUri)
    }

    override fun toJson(writer: JsonWriter, value_: KusUploadAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in this fixed order; a null localFileUri is dropped unless the
        // writer has serializeNulls enabled.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        intAdapter.toJson(writer, value_.contentLength)
        writer.name("fileBytes")
        byteArrayAdapter.toJson(writer, value_.fileBytes)
        writer.name("localFileUri")
        nullableStringAdapter.toJson(writer, value_.localFileUri)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of GeneratedJsonAdapter(KusUploadAttachment),
        // which is 21 + 19 + 1 characters.
        return buildString(41) { append("GeneratedJsonAdapter(").append("KusUploadAttachment").append(')') }
    }
}
