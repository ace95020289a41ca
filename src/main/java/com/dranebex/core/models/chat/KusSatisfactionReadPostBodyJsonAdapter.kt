package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class KusSatisfactionReadPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSatisfactionReadPostBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("read")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "read"
    )

    @Volatile
    private var constructorRef: Constructor<KusSatisfactionReadPostBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusSatisfactionReadPostBody)"

    override fun fromJson(reader: JsonReader): KusSatisfactionReadPostBody {
        // This false is only a placeholder. If "read" is absent, bit 0 of mask0 stays set and the
        // constructor default of true is used instead.
        var read: Boolean = false
        // Each set bit marks a parameter that should take its default. The value -1 means no
        // property has been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped, so extra fields in the payload never fail
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "read", "read",
                        reader
                    )
                    // Clears bit 0, since -1 and -2 gives -2, which is the only value that takes
                    // the direct constructor path.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return KusSatisfactionReadPostBody(read)
        } else {
            // The reflective lookup of the defaults-aware constructor happens once and is then
            // cached. Concurrent first calls only repeat the lookup.
            val localConstructor: Constructor<KusSatisfactionReadPostBody> =
                this.constructorRef ?: KusSatisfactionReadPostBody::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(read, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: KusSatisfactionReadPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("read")
        booleanAdapter.toJson(writer, value.read)
        writer.endObject()
    }
}
