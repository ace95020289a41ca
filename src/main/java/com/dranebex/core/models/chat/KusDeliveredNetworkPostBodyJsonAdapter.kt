/*
 * Moshi adapter for KusDeliveredNetworkPostBody that reads and writes a JSON object whose only
 * known key is delivered. fromJson records in one mask bit whether delivered appeared. If it did,
 * the primary constructor gets the parsed value. Otherwise the cached defaults constructor is
 * invoked, so the property's default of true applies.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class KusDeliveredNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusDeliveredNetworkPostBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("delivered")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "delivered")

    @Volatile
    private var constructorRef: Constructor<KusDeliveredNetworkPostBody>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusDeliveredNetworkPostBody").append(')')
    }

    override fun fromJson(reader: JsonReader): KusDeliveredNetworkPostBody {
        // Placeholder only: when delivered is absent its bit stays set, and the defaults
        // constructor ignores this false in favour of true.
        var delivered: Boolean? = false
        // A cleared bit marks the property as read from JSON; otherwise the default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for delivered is an error, since the property is a non-null
                    // Boolean.
                    delivered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delivered",
                        "delivered",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so delivered was read; an empty object {} leaves the
        // mask at -1 and yields delivered = true.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            KusDeliveredNetworkPostBody(
                delivered = delivered!!,
            )
        } else {
            // Looked up once and cached: the boolean value, the int mask, then the marker type,
            // with null passed for the marker below.
            val localConstructor = this.constructorRef ?: KusDeliveredNetworkPostBody::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                delivered,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusDeliveredNetworkPostBody?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivered")
        booleanAdapter.toJson(writer, value.delivered)
        writer.endObject()
    }
}
