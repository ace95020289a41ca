/*
 * Reads and writes KusConversationCreateNetworkPostBody, where title is required and assistant,
 * brand and custom may be absent. During parsing, each optional key that appears clears its own
 * bit in mask0. After the object ends, the mask decides between calling the normal constructor and
 * Kotlin's defaults constructor, which fills any unset parameter from its declared default.
 * Writing always emits all four keys in order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
internal class KusConversationCreateNetworkPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusConversationCreateNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "assistant", "brand", "custom")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assistant")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "custom")
    override fun toString(): String = "GeneratedJsonAdapter(${"KusConversationCreateNetworkPostBody"})"
    @Volatile
    private var constructorRef: Constructor<KusConversationCreateNetworkPostBody>? = null
    override fun fromJson(reader: JsonReader): KusConversationCreateNetworkPostBody {
        var title: String? = null
        var assistant: String? = null
        var brand: String? = null
        var custom: Map<String, Any>? = null
        // Bit 0 belongs to title and is never cleared. Bits 1 to 3 stand for assistant, brand and
        // custom and stay set until their key is read, even if that key's value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit null title fails here with unexpectedNull. A missing title is
                    // caught after the loop with missingProperty instead.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    assistant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    custom = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, which means every optional key was seen.
        // For example, a body with only title and brand leaves mask0 at 0xfffffffb, so the else
        // branch runs.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return KusConversationCreateNetworkPostBody(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                assistant = assistant,
                brand = brand,
                custom = custom,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<KusConversationCreateNetworkPostBody> = this.constructorRef ?:
            KusConversationCreateNetworkPostBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed as the bitmask argument. In the example above, its set bits 1 and 3
            // make assistant and custom take their null defaults, and the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(title ?: throw Util.missingProperty("title", "title", reader), assistant, brand, custom, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusConversationCreateNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("assistant")
        nullableStringAdapter.toJson(writer, value_.assistant)

        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)

        writer.name("custom")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.custom)

        writer.endObject()
    }
}
