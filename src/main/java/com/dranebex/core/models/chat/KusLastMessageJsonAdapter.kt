/*
 * Converts between a JSON object with optional type and data keys and a KusLastMessage, keeping
 * the "message" default for type when that key is absent. fromJson records in a bit mask whether
 * type appeared, then chooses between the plain constructor and the reflective default-aware one.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusLastMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusLastMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    @Volatile
    private var constructorRef: Constructor<KusLastMessage>? = null

    override fun fromJson(reader: JsonReader): KusLastMessage {
        var type: String? = null
        var data: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The mask starts at -1 with all bits set; clearing bit 0 (type) gives -2, and
                    // an explicit "type": null clears it too, so null is kept instead of the
                    // default.
                    mask0 = mask0 and -2
                }
                1 -> data = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            KusLastMessage(type = type, data = data)
        } else {
            // "type" was absent: use the synthetic constructor so its default value applies
            @Suppress("NAME_SHADOWING")
            val constructorRef =
                constructorRef ?: KusLastMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: {"data":"hi"} leaves mask0 at -1, so the set bit 0 makes the synthetic
            // constructor ignore the null type argument and use "message"; the trailing null fills
            // the marker parameter.
            return constructorRef.newInstance(type, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, message: KusLastMessage?) {
        if (message == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, message.type)
        writer.name("data")
        nullableStringAdapter.toJson(writer, message.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusLastMessage)"
}
