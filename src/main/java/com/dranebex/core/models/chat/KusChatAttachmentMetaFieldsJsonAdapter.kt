/*
 * Reads and writes the KusChatAttachmentMetaFields JSON object with the keys "provider" and
 * "upload". fromJson walks the keys in any order and passes "provider" to a String adapter. It
 * passes "upload" to the upload-fields adapter taken from the same Moshi instance, and builds the
 * data class only after both keys were seen. toJson writes the two keys back in a fixed order
 * through the same delegate adapters.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChatAttachmentMetaFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatAttachmentMetaFields>() {

    /**
     * The key order fixes what selectName returns: "provider" gives 0, "upload" gives 1, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("provider", "upload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "provider"
    )

    private val kusChatAttachmentMetaUploadFieldsAdapter:
            JsonAdapter<KusChatAttachmentMetaUploadFields> =
        moshi.adapter<KusChatAttachmentMetaUploadFields>(
            KusChatAttachmentMetaUploadFields::class.java,
            emptySet(), "upload"
        )

    override fun fromJson(reader: JsonReader): KusChatAttachmentMetaFields {
        // Each local stays null until its key is read, so an absent key can be detected after the
        // loop; a repeated key overwrites the earlier value.
        var provider: String? = null
        var upload: KusChatAttachmentMetaUploadFields? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this required key fails here with a JsonDataException,
                // not later as a missing property.
                0 -> provider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "provider", "provider", reader
                    )
                1 -> upload = kusChatAttachmentMetaUploadFieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "upload", "upload", reader
                    )
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the input do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is reported only after the object is closed; for example, {"upload":{...}} alone
        // fails here.
        if (provider == null) {
            throw Util.missingProperty(
                "provider", "provider",
                reader
            )
        }
        if (upload == null) {
            throw Util.missingProperty(
                "upload", "upload",
                reader
            )
        }
        return KusChatAttachmentMetaFields(provider, upload)
    }

    override fun toJson(
        writer: JsonWriter,
        value: KusChatAttachmentMetaFields?
    ) {
        // A null value is rejected, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to " +
                        "write nullable values."
            )
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("upload")
        kusChatAttachmentMetaUploadFieldsAdapter.toJson(writer, value.upload)
        writer.endObject()
    }

    /**
     * The capacity 49 is exactly the length of the result: 21 for the prefix, 27 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentMetaFields")
            .append(')')
    }
}
