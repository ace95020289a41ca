/*
 * Reads and writes KusReadReceipt as a JSON object with one string key, eventType. fromJson clears
 * bit 0 of mask0 when eventType arrives. If the bit was cleared, it calls the plain constructor.
 * If not, it reflectively calls the masked constructor so the class default is used. That
 * constructor is looked up once and then cached in constructorRef.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusReadReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<KusReadReceipt>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    @Volatile
    private var constructorRef: Constructor<KusReadReceipt>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(KusReadReceipt)"

    override fun fromJson(reader: JsonReader): KusReadReceipt {
        // null is a placeholder that the masked constructor ignores when eventType is absent.
        var eventType: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, so it is never replaced by the default.
                    eventType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                    // Clearing bit 0 turns -1 into -2, the value that selects the direct
                    // constructor below.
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
            // Bit 0 is cleared only after a non-null eventType has been stored, so the !! cannot
            // fail on this path.
            return KusReadReceipt(eventType!!)
        } else {
            // "eventType" was absent: the synthetic default-arguments constructor applies its default.
            val localConstructor = constructorRef ?: KusReadReceipt::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // mask0 of -1 keeps bit 0 set, so eventType takes the default "read". The null fills
            // the marker parameter.
            return localConstructor.newInstance(eventType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusReadReceipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
