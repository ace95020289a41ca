package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class KusSocialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSocial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    private val kusSocialTypeAdapter: JsonAdapter<KusSocialType> =
        moshi.adapter(KusSocialType::class.java, emptySet(), "type")

    /**
     * The capacity of 31 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("KusSocial").append(')')
    }

    override fun fromJson(reader: JsonReader): KusSocial {
        // Null here means the name was not seen. Explicit JSON nulls are already rejected by
        // unexpectedNull while reading.
        var username: String? = null
        var type: KusSocialType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                1 -> type = kusSocialTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing property throws missingProperty instead of taking a default, because the
        // constructor has none.
        return KusSocial(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: KusSocial?) {
        // Null is refused; callers that need to write null wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("type")
        kusSocialTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
