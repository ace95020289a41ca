/*
 * Reads and writes KusReadNetworkPostBody as a JSON object with one boolean key, read. fromJson
 * uses mask0 to record whether read was seen. If it was, it calls the constructor directly.
 * Otherwise it reflectively calls the constructor that takes an argument mask, so the class's own
 * default fills in read. That constructor is looked up once and then cached in constructorRef.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusReadNetworkPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusReadNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("read")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "read")

    @Volatile
    private var constructorRef: Constructor<KusReadNetworkPostBody>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(KusReadNetworkPostBody)"

    override fun fromJson(reader: JsonReader): KusReadNetworkPostBody {
        // false is only a placeholder for when read is absent. The masked constructor ignores it
        // and applies the default.
        var read: Boolean = false
        // Each set bit marks a parameter still to be defaulted, and -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    read = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("read", "read", reader)
                    // Clearing bit 0 records that read was present: -1 and 0xfffffffe gives -2,
                    // which is the value tested after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return KusReadNetworkPostBody(read)
        } else {
            // "read" was absent: the synthetic default-arguments constructor applies its default.
            val localConstructor = constructorRef ?: KusReadNetworkPostBody::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With mask0 still -1, bit 0 stays set, so read becomes true. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(read, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusReadNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("read")
        booleanAdapter.toJson(writer, value_.read)
        writer.endObject()
    }
}
