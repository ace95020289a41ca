/*
 * Converts KusInitialAgentMessage to and from JSON with Moshi, passing meta to the
 * KusInitialMessageMeta adapter and direction to the String adapter. fromJson records in a bit
 * mask whether direction was seen. It then calls the primary constructor, or, if direction was
 * absent, the Kotlin defaults constructor so direction becomes "out".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusInitialAgentMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusInitialAgentMessage>() {

    /**
     * Key order fixes selectName's results: 0 for meta, 1 for direction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "direction")
    private val kusInitialMessageMetaAdapter: JsonAdapter<KusInitialMessageMeta> =
        moshi.adapter<KusInitialMessageMeta>(KusInitialMessageMeta::class.java, emptySet(),
            "meta")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(),
        "direction")

    /**
     * Filled on first use of the defaults path; concurrent first calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusInitialAgentMessage>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "KusInitialAgentMessage" + ")"
    }

    override fun fromJson(reader: JsonReader): KusInitialAgentMessage {
        reader.beginObject()
        var meta: KusInitialMessageMeta? = null
        var direction: String? = null
        // -1 sets every bit; bit 1 (value 2) stands for direction.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = kusInitialMessageMetaAdapter.fromJson(reader)
                    if (meta == null) {
                        // An explicit JSON null fails here; an absent key fails later through
                        // missingProperty.
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }
                1 -> {
                    direction = stringAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }
                    // Clears bit 1: -1 and 0xfffffffd gives -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with a direction key, mask0 is -3 and this path runs; without it, mask0 stays
        // -1 and the else branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return KusInitialAgentMessage(
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
                direction = direction as String
            )
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = KusInitialAgentMessage::class.java.getDeclaredConstructor(
                    KusInitialMessageMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // direction is null here, and bit 1 still set in mask0 makes the constructor use "out"
            // instead.
            return constructorRef.newInstance(meta ?: throw Util.missingProperty("meta", "meta",
                reader),
                direction,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusInitialAgentMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        kusInitialMessageMetaAdapter.toJson(writer, value.meta)
        writer.name("direction")
        // direction is written even when it holds the default value.
        stringAdapter.toJson(writer, value.direction)
        writer.endObject()
    }
}
